/*
 * Handles Getui push callbacks as a GTIntentService subclass. Most callbacks only log what
 * arrived. Transparent messages are decoded from UTF-8 JSON into GeTuiData, whose own payload
 * string is decoded again into PayloadData. Depending on its type, an RxEventEntity is posted on
 * the RxBus default instance, or, for the rob-order type, a local notification is built from the
 * message body. Clicking a notification reopens MainActivity when AppManager can find one.
 */
package com.hl.hxb.service

import android.content.Context
import android.content.Intent

import com.google.gson.Gson
import com.hl.hxb.base.AppManager
import com.hl.hxb.bean.ConstantOther
import com.hl.hxb.data.GeTuiData
import com.hl.hxb.data.PayloadData
import com.hl.hxb.klog.KLog
import com.hl.hxb.notification.NotificationManager
import com.hl.hxb.rxbus.RxBus
import com.hl.hxb.rxbus.RxEventEntity
import com.hl.hxb.ui.main.MainActivity
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage

import kotlin.text.Charsets

class DemoIntentService : GTIntentService() {

    override fun onReceiveClientId(context: Context?, clientid: String?) {
        KLog.d("getui--onReceiveClientId>$clientid")
    }

    override fun onReceiveOnlineState(context: Context?, online: Boolean) {
        KLog.d("getui--onReceiveOnlineState>$online")
    }

    // 透传消息：按 payload 中的 type 分发到 RxBus 或显示通知
    override fun onReceiveMessageData(context: Context?, msg: GTTransmitMessage?) {
        KLog.d("getui--onReceiveMessageData>" + (if (msg != null && msg.payload != null) String(msg.payload, Charsets.UTF_8) else null)
                + "  payload>" + msg?.payload + "  payloadId>" + msg?.payloadId + "  taskId>" + msg?.taskId
                + "  appid>" + msg?.appid + "  clientId>" + msg?.clientId
                + "  pkgName>" + msg?.pkgName)
        if (msg != null && msg.payload != null) {
            val json = String(msg.payload, Charsets.UTF_8)
            // Gson can return null, for example for empty input, which is why the next line checks
            // for null. The payload field inside the result is itself a second JSON string.
            val geTuiData = Gson().fromJson<GeTuiData>(json, GeTuiData::class.java)
            if (geTuiData != null) {
                val payload = Gson().fromJson(geTuiData.payload, PayloadData::class.java)
                KLog.d("22222222222221>" + payload.type)
                // Four types are forwarded as an RxEventEntity whose tpye is the same
                // ConstantOther constant and whose object is null, so subscribers switch on those
                // constants. The safe call skips posting if getDefault returns null. The rob-order
                // type shows a notification only when body is present, and any other type is
                // ignored.
                when (payload.type) {
                    ConstantOther.GETUI_ADDRESS_APPLY_SUCCESS -> RxBus.getDefault()?.post(RxEventEntity(ConstantOther.GETUI_ADDRESS_APPLY_SUCCESS))
                    ConstantOther.GETUI_USER_IDENTITY_APPLY_SUCCESS -> RxBus.getDefault()?.post(RxEventEntity(ConstantOther.GETUI_USER_IDENTITY_APPLY_SUCCESS))
                    ConstantOther.GETUI_USER_IDENTITY_APPLY_FAIL -> RxBus.getDefault()?.post(RxEventEntity(ConstantOther.GETUI_USER_IDENTITY_APPLY_FAIL))
                    ConstantOther.GETUI_USER_IDENTITY_APPLY_DELETE -> RxBus.getDefault()?.post(RxEventEntity(ConstantOther.GETUI_USER_IDENTITY_APPLY_DELETE))
                    ConstantOther.GETUI_ROB_ORDER -> if (geTuiData.body != null) {
                        NotificationManager.instance.showNotification(context!!, geTuiData.body!!)
                    }
                }
            }
        }
    }

    override fun onReceiveServicePid(context: Context?, pid: Int) {
        KLog.d("getui--onReceiveServicePid>$pid")
    }

    override fun onReceiveCommandResult(context: Context?, cmdMessage: GTCmdMessage?) {
        KLog.d("getui--onReceiveCommandResult>" + cmdMessage?.action)
    }

    override fun onNotificationMessageArrived(context: Context?,
                                              gtNotificationMessage: GTNotificationMessage?) {
        KLog.d("getui--onNotificationMessageArrived>" + gtNotificationMessage?.messageId + "  >"
                + gtNotificationMessage?.content + "  >" + gtNotificationMessage?.taskId + "  >" + gtNotificationMessage?.title
                + "  >" + gtNotificationMessage?.appid + "  >" + gtNotificationMessage?.clientId + "  >" + gtNotificationMessage?.pkgName)
    }

    override fun onNotificationMessageClicked(context: Context?,
                                              gtNotificationMessage: GTNotificationMessage?) {
        KLog.d("getui--onNotificationMessageClicked11111>" + gtNotificationMessage?.content + "  >")
        // The click opens MainActivity only when AppManager returns an instance of it. Otherwise
        // nothing starts, and the click is only logged.
        val mainActivity = AppManager.getInstance().getActivity(MainActivity::class.java)
        if (mainActivity != null) {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(ConstantOther.FIRST_PARAM, 1)
            // NEW_TASK is needed because startActivity is called from the service, which is not an
            // Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }

        KLog.d("getui--onNotificationMessageClicked>" + gtNotificationMessage?.content)
    }

}
