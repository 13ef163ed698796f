/*
 * Shows an order notification that opens MainActivity with FIRST_PARAM set to 1, through a
 * singleton that caches the system NotificationManager on first use. On API 26 and above it goes
 * through setChanner, which first deletes other channels showing no notifications, then recreates
 * the order channel with vibration, lights and a raw sound, and posts through NotificationCompat.
 * Below 26 it builds a Notification directly and sets vibration, sound and LED fields on it. Each
 * notification uses the current time truncated to Int as its id.
 */
package com.hl.hxb.notification

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.text.TextUtils

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

import com.hl.hxb.R
import com.hl.hxb.base.AppManager
import com.hl.hxb.bean.ConstantOther
import com.hl.hxb.ui.main.MainActivity

import kotlin.LazyThreadSafetyMode

class NotificationManager {

    private var mNotificationManager: android.app.NotificationManager? = null
    /**
     * Holds the order channel id, appended once per call on API 26 and above, so it fills with
     * repeats of the same id; deleteNoNumberNotification compares existing channels against these
     * ids.
     */
    private var beforeChannelId = ArrayList<String>()


    companion object {
        // Synchronized lazy init yields one shared instance, so the cached system service and the
        // channel list are shared by all callers.
        val instance: NotificationManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NotificationManager()
        }
    }


    fun showNotification(context: Context, content: String) {

        // The service is fetched from the first caller's context and reused on every later call.
        if (mNotificationManager == null) {
            mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        }

        //适配Android 8.0
        val timeStamp = System.currentTimeMillis().toInt()
        val notifyIntent = Intent(context, MainActivity::class.java)
        notifyIntent.putExtra(ConstantOther.FIRST_PARAM, 1)
        // FLAG_CANCEL_CURRENT cancels any existing matching PendingIntent before creating this
        // one.
        val contentIntent = PendingIntent.getActivity(context,
            System.currentTimeMillis().toInt(),
            notifyIntent,
            PendingIntent.FLAG_CANCEL_CURRENT
        )
        if (Build.VERSION.SDK_INT >= 26) {
            setChanner(context, timeStamp, content, contentIntent)
        } else {
            /// Actions required for API versions below 26
            val notification = Notification.Builder(context)
                .setTicker(context.resources?.getString(R.string.app_notification_ticker)) // 通知首次出现在通知栏，带上升动画效果的
                .setSmallIcon(R.mipmap.app_logo)   // 小图标
                .setContentTitle(context.resources?.getString(R.string.app_name))
                .setContentText(content)
                .setPriority(Notification.PRIORITY_HIGH)
                .setAutoCancel(true)// 设置通知被点击一次是否取消
                .run {
                    // Below 26, the tap intent is attached only when the foreground activity
                    // tracked by AppManager is not MainActivity.
                    if (AppManager.instance.currentActivity().javaClass != MainActivity::class.java) {
                        setContentIntent(contentIntent)
                    }
                    build()
                }

            notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL

            notification.defaults = Notification.DEFAULT_VIBRATE// 设置默认振动
            notification.sound = Uri.parse(
                "android.resource://" +
                        context.packageName + "/" + R.raw.order_notification
            )  // 自定义铃声
            notification.ledARGB = -0xff0100  // 设置绿色
            notification.ledOnMS = 1000  // 设置亮的时间
            notification.ledOffMS = 1000  // 设置暗的时间
            mNotificationManager!!.notify(timeStamp, notification)
        }
    }

    private fun setChanner(context: Context?, id: Int, content: String, contentIntent: PendingIntent) {

        // The id is the package name plus a fixed suffix, so every call targets the same channel.
        val deliverChannelId = "${context?.packageName}order"   //发货通知
        createNotificationChannel(
            context, id, deliverChannelId, "请点击此处打开悬浮通知、铃声通知，方便您更好的接单", content, android.app.NotificationManager.IMPORTANCE_HIGH, contentIntent
        )
        beforeChannelId.add(deliverChannelId)
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun createNotificationChannel(
        context: Context?,
        id: Int,
        channelId: String,
        channelName: String,
        content: String,
        importance: Int,
        contentIntent: PendingIntent
    ) {
        // This runs before the id is appended, so on the first call the list is empty, the inner
        // loop never runs and no channel is deleted.
        deleteNoNumberNotification(beforeChannelId)
        val channel = NotificationChannel(channelId, channelName, importance)
        channel.enableVibration(true)
        // The pattern waits 0 ms, then vibrates for 1000 ms.
        channel.vibrationPattern = longArrayOf(0, 1000)
        channel.enableLights(true)
        channel.setSound(
            Uri.parse("android.resource://${context?.packageName}/${R.raw.order_notification}"),
            Notification.AUDIO_ATTRIBUTES_DEFAULT
        )
        // Re-creating an existing channel id keeps the settings already stored for it, so the
        // sound and vibration set here take effect only when the channel is first created.
        mNotificationManager!!.createNotificationChannel(channel)
        val builder = NotificationCompat.Builder(context!!, channelId).setContentTitle(context.resources?.getString(R.string.app_name))
            .setContentText(content)
            .setTicker(context.resources?.getString(R.string.app_notification_ticker)) // 通知首次出现在通知栏，带上升动画效果的
            .setWhen(System.currentTimeMillis())  // 通知产生的时间，会在通知信息里显示
            .setSmallIcon(R.mipmap.app_logo)   // 小图标
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.app_logo))
            .setAutoCancel(true)    // 设置通知被点击一次是否取消
            .setPriority(NotificationCompat.PRIORITY_HIGH)
        builder.setContentIntent(contentIntent)
        val notification = builder.build()

        mNotificationManager!!.notify(id, notification)
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun deleteNoNumberNotification(beforeChannelId: List<String>) {
        for (channel in mNotificationManager!!.notificationChannels) {
            for (s in beforeChannelId) {
                // Every listed id is the order channel id, so the order channel is always skipped,
                // while any other channel whose count is 0 is deleted.
                if (channel.id != null && channel.id != s) {
                    val numbers = getNotificationNumbers(channel.id)
                    if (numbers == 0) {
                        mNotificationManager!!.deleteNotificationChannel(channel.id)
                    }
                }
            }

        }

    }

    /**
     * 返回当前用户特定的NotificationChannel拥有多少个通知，即等于当前NotificationChannel当前有多少个通知显示，0表示没有
     *
     * @param channelId channelId
     * @return count，无法统计时为-1
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun getNotificationNumbers(channelId: String): Int {
        // Returns -1 when the service is missing or the id is empty, and the caller's check for 0
        // treats that as not empty.
        if (mNotificationManager != null && !TextUtils.isEmpty(channelId)) {
            var count = 0
            // activeNotifications lists this app's currently shown notifications, so the count
            // covers only what is on screen for the channel.
            for (n in mNotificationManager!!.activeNotifications) {
                val notification = n.notification
                if (notification != null && channelId == notification.channelId) {
                    count++
                }
            }
            return count
        }
        return -1
    }
}
