/*
 * Shows the about screen, which has a title bar that closes the activity, the agreement text from
 * LoginManager with clickable links, and the app version name. initView wires up the title and the
 * text views, and initData fills in the version label.
 */
package com.hl.hxb.ui.about

import android.graphics.Color
import android.text.method.LinkMovementMethod

import com.blankj.utilcode.util.AppUtils
import com.hl.hxb.R
import com.hl.hxb.base.BaseActivity
import com.hl.hxb.databinding.ActivityAboutBinding
import com.hl.hxb.ui.login.LoginManager

class AboutActivity : BaseActivity() {
    private lateinit var binding: ActivityAboutBinding
    override fun setContentView() {
        binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)

    }
    override fun initView() {
        super.initView()
        binding.qsTitleNavi
            ?.instance!!
            .setAutoFinish(this)
            .setTitleCenterText(resources.getString(R.string.txt_about))
        // The links in the agreement only respond to taps with LinkMovementMethod. The transparent
        // highlight hides the tint that would otherwise cover the tapped span.
        binding.tvPrivacy
            ?.movementMethod = LinkMovementMethod.getInstance()
        binding.tvPrivacy
            ?.highlightColor = Color.TRANSPARENT

        binding.tvPrivacy
            ?.text= LoginManager.getInstance().getAgreement(this)
    }
    override fun initData() {
        super.initData()
        // Prefixed with "V ", so a version name of 1.2.0 shows as "V 1.2.0".
        binding.version.text = "V "+AppUtils.getAppVersionName()
    }

}
