/*
 * Gathers app-wide helpers on a companion object that holds the Application given to init. Session
 * values (token, role, audit status, id, first-launch flag) are read from SpAloneUtils with typed
 * defaults. exitLogin wipes that store, Hawk data and push state, then restarts at the login
 * screen. The cache directory is looked up once and kept in cachePath for later calls. init must
 * run before any helper that uses app.
 */
package com.hl.hxb.utils

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.FileUtils
import com.goodstar.base.hawk.HawkUtils
import com.hl.hxb.base.AppManager
import com.hl.hxb.bean.ConstantOther
import com.hl.hxb.network.UrlUtils
import com.hl.hxb.notification.NotificationUtil
import com.hl.hxb.ui.login.LoginActivity
import com.igexin.sdk.PushManager
import com.umeng.analytics.MobclickAgent
import java.io.File

class AppUtils {

    companion object {

        @SuppressLint("StaticFieldLeak")
        lateinit var app: Application
        fun init(application: Application) {
            app = application
        }

        /**
         * Below 1000 the value is truncated to whole metres, e.g. 850.7 gives "850m"; otherwise it
         * is divided by 1000 and rounded to one decimal, e.g. 1234.0 gives "1.2km".
         */
        fun getDistance(distance: Double): String {
            val dis: String
            if (distance < 1000) {
                dis = distance.toInt().toString() + "m"
            } else {
                val d = String.format("%.1f", distance / 1000)
                dis = "${d}km"
            }
            return dis
        }


        /**
         * Each getter casts the stored value to the default's type, so a value saved under another
         * type makes the cast throw.
         */
        val token: String
            get() = SpAloneUtils.get(ConstantOther.KEY_TOKEN, "") as String

        fun getRole(): Int = SpAloneUtils.get(ConstantOther.KEY_ROLE, 0) as Int

        fun getAuditStatus(): Int = SpAloneUtils.get(ConstantOther.KEY_AUDIT_STATUS, 0) as Int

        fun getId(): String = SpAloneUtils.get(ConstantOther.KEY_ID, "") as String
        val first: Boolean
            get() = SpAloneUtils.get(ConstantOther.KEY_FIRST, true) as Boolean

        fun exitLogin() {
            val activity = AppManager.getInstance().getActivity(LoginActivity::class.java)
            // Runs only when AppManager reports no LoginActivity, so a call made while the login
            // screen is open does nothing.
            if (activity == null) {
                MobclickAgent.onProfileSignOff()
                //取消推送
                PushManager.getInstance().turnOffPush(app)
                //清除sp所有数据
                SpAloneUtils.clear()
                //清空Hawk的所有数据
                HawkUtils.getInstance().deleteAllHawk()
                //关闭界面
                AppManager.getInstance().finishAllActivity()
                //跳转登陆界面
                val intent = Intent(app, LoginActivity::class.java)
                // Starting an activity from the Application context needs NEW_TASK because there
                // is no calling activity's task.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                app.startActivity(intent)
            }
        }

        /**
         * Reads the whole file into memory; for photo.png the result starts with
         * data:image/png;base64, followed by the encoded bytes.
         */
        fun getFileToBase64(file: File): String {
            return "data:image/" + FileUtils.getFileExtension(file) + ";base64," +
                    EncodeUtils.base64Encode2String(file.readBytes())
        }

        fun getFileUrl(id: String?): String {
            return UrlUtils.getUrl() + "image/get?id=${id}"
        }

        /**
         * 检查通知权限
         */
        fun checkNotification(context: Context) {
            if (!NotificationUtil.areNotificationsEnabled(context)) {
                val builder = AlertDialog.Builder(context)
                builder.setTitle("提示")
                builder.setMessage("开启通知权限，能及时的处理订单")
                // The negative button is the one that opens notification settings; the positive
                // one only dismisses the dialog.
                builder.setNegativeButton("确认") { dialog, _ ->
                    dialog.dismiss()
                    NotificationUtil.startSet(context)
                }
                builder.setPositiveButton("取消") { dialog, _ ->
                    dialog.dismiss()
                }
                builder.create().show()
            }
        }

        /**
         * 设置透明状态栏
         */
        @JvmStatic
        fun setFullScreenWindowLayout(window: Window) {

            val decorView = window.decorView

            val option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            decorView.systemUiVisibility = option
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT

            val attributes = window.attributes
            // Cutout mode exists from Android P on; short-edges lets content extend into the notch
            // area.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            // Assigning the attributes back is what applies the cutout change to the window.
            window.attributes = attributes
        }


        var cachePath: String? = null

        private val diskCacheDir: String?
            get() {
                // Uses the external cache when storage is mounted or built in, otherwise the
                // internal cache; externalCacheDir can be null, which leaves cachePath null.
                if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
                    || !Environment.isExternalStorageRemovable()
                ) {
                    cachePath = app.externalCacheDir?.path
                } else {
                    cachePath = app.cacheDir.path
                }
                return cachePath
            }

        /**
         * 获取缓存地址
         */
        @JvmStatic
        fun getSDCachePath(): String? {
            // The diskCacheDir getter also stores its result in cachePath, so later calls reuse
            // it; a null or empty value triggers a new lookup.
            return if (TextUtils.isEmpty(cachePath)) {
                diskCacheDir
            } else {
                cachePath
            }
        }

        fun getRegroupTime(time: String?): String? {
            // Replaces every T with a space; null input returns null.
            return time?.replace("T", " ")
        }


    }
}
