/*
 * Builds the agreement line under the login form as one styled, clickable string, through a single
 * shared LoginManager instance. getAgreement joins three string resources and colours the first
 * part gray and the two link parts green. It puts one clickable span on each link part, which
 * opens BaseWebActivity with that part as its title and a fixed page address.
 */
package com.hl.hxb.ui.login

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.hl.hxb.R
import com.hl.hxb.bean.ConstantOther
import com.hl.hxb.ui.web.BaseWebActivity
import kotlin.LazyThreadSafetyMode

class LoginManager {
    companion object {
        /**
         * SYNCHRONIZED lazy creation makes concurrent first calls to getInstance share one
         * instance.
         */
        private val lazyInstance: LoginManager by lazy(
            mode = LazyThreadSafetyMode.SYNCHRONIZED,
            initializer = { LoginManager() }
        )

        fun getInstance() = lazyInstance

    }

    fun getAgreement(context: Context): SpannableString {
        val agreement = context.resources.getString(R.string.txt_agreement)
        val userAgreement = context.resources.getString(R.string.txt_user_agreement)
        val privacyAgreement = context.resources.getString(R.string.txt_privacy_agreement)

        // Span ranges are end-exclusive offsets into the joined text. With parts of 10, 4 and 4
        // characters, gray covers 0–10, green covers 10–18, the user link 10–14 and the privacy
        // link 14–18.
        val spanString = SpannableString(agreement + userAgreement + privacyAgreement)
        //前文字颜色
        spanString.setSpan(
            ForegroundColorSpan(context.resources.getColor(R.color.textGrayColor)),
            0,
            agreement.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        //链接颜色
        spanString.setSpan(
            ForegroundColorSpan(context.resources.getColor(R.color.textGreenColor)),
            agreement.length,
            agreement.length + userAgreement.length + privacyAgreement.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        //用户协议点击
        spanString.setSpan(object : ClickableSpan() {
            // The base ClickableSpan styling is kept except the underline, which is turned off
            // after super so it does not come back.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }

            // first_param carries the link text as the page title and second_param the page
            // address. The activity is started from context, so this must be an Activity context
            // or the start needs a new-task flag.
            override fun onClick(widget: View) {
                val intent = Intent(context, BaseWebActivity::class.java)
                intent.putExtra(ConstantOther.FIRST_PARAM, userAgreement)
                intent.putExtra(ConstantOther.SECOND_PARAM, "http://www.appsite.example/agreement.html")
                context.startActivity(intent)
            }
        }, agreement.length, agreement.length + userAgreement.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        //隐私协议点击
        spanString.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }

            // Mirrors the user agreement link but uses the privacy text as the title. Both spans
            // keep the context passed to getAgreement for as long as the text holds them.
            override fun onClick(widget: View) {
                val intent = Intent(context, BaseWebActivity::class.java)
                intent.putExtra(ConstantOther.FIRST_PARAM, privacyAgreement)
                intent.putExtra(ConstantOther.SECOND_PARAM, "http://www.appsite.example/private.html")
                context.startActivity(intent)
            }
        }, agreement.length + userAgreement.length, agreement.length + userAgreement.length + privacyAgreement.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spanString
    }


}
