/*
 * Shows a single web page: the intent's FIRST_PARAM extra becomes the centered title bar text, and
 * SECOND_PARAM is passed with the WebView to WebViewManager for setup.
 */
package com.hl.hxb.ui.web

import com.hl.hxb.base.BaseActivity
import com.hl.hxb.bean.ConstantOther
import com.hl.hxb.databinding.ActivityWebBinding

/**最简单的使用web加载页面的容器
 */


class BaseWebActivity : BaseActivity(){
    private lateinit var binding: ActivityWebBinding

    override fun setContentView() {

        // initView reads this binding, so it relies on this inflation having happened first.
        binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        super.initView()
        // The title bar's auto-finish hook closes this activity.
        binding.qsTitleNavi.instance
            .setAutoFinish(this)
            .setTitleCenterText(intent.getStringExtra(ConstantOther.FIRST_PARAM))
        WebViewManager.getInstance()
            .webConfiguration(this, binding.web, intent.getStringExtra(ConstantOther.SECOND_PARAM))
    }


}
