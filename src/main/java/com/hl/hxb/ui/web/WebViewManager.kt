package com.hl.hxb.ui.web

import android.annotation.SuppressLint
import android.app.Activity
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlin.LazyThreadSafetyMode

/**
 * Process-wide singleton, created on first getInstance() under a lock.
 */
class WebViewManager {
    companion object {
        private val lazyInstance: WebViewManager by lazy(
            mode = LazyThreadSafetyMode.SYNCHRONIZED,
            initializer = { WebViewManager() }
        )

        fun getInstance() = lazyInstance
    }

    /**
     * Turns JavaScript on, keeps every followed link inside this WebView (a WebViewClient that
     * does not override loading), gives it MyWebChromClient and loads url; a null url loads nothing.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun webConfiguration(activity: Activity, webView: WebView, url: String?) {
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = MyWebChromClient(activity)
        url?.let { webView.loadUrl(it) }
    }
}
