package com.hl.hxb.ui.popupwindow

import android.app.Activity
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.hl.hxb.base.AppManager
import com.hl.hxb.bean.ConstantOther
import com.hl.hxb.databinding.PrivatePopupwindowBinding
import com.hl.hxb.ui.login.LoginManager
import com.hl.hxb.utils.SpAloneUtils

/**
 * 隐私协议弹窗，布局为 private_popupwindow, shown on the first start.
 * tv holds the agreement text with its user and privacy links; tv1 disagrees and leaves the app,
 * tv2 agrees, records that the popup was seen (key_first) and closes it.
 */
class PrivatePopupWindow(activity: Activity) : PopupWindow(activity) {

    init {
        val binding = PrivatePopupwindowBinding.inflate(LayoutInflater.from(activity))
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // The links open web pages from the activity, as on the login screen.
        binding.tv.movementMethod = LinkMovementMethod.getInstance()
        binding.tv.highlightColor = Color.TRANSPARENT
        binding.tv.text = LoginManager.getInstance().getAgreement(activity)
        binding.tv1.setOnClickListener {
            dismiss()
            AppManager.instance.AppExit()
        }
        binding.tv2.setOnClickListener {
            SpAloneUtils.put(ConstantOther.KEY_FIRST, false)
            dismiss()
        }
    }
}
