/*
 * Routes the X5 web view's page callbacks to one optional listener. When the listener is set, link
 * clicks go to it instead of being loaded, and the end of each page load is reported to it after
 * the base class has run.
 */
package com.misanix.common.util.webview.impl

import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * 页面加载回调：页面加载完成、链接跳转都交给页面设置的 WebViewClickListener
 */
class WebViewClientImpl : WebViewClient() {

    interface WebViewClickListener {
        fun onPageFinished(webView: WebView?, url: String?)

        fun shouldOverrideUrl(url: String)
    }

    /**
     * Read fresh on every callback, so it can be set or replaced at any time, even after this
     * client is attached to a view.
     */
    var webViewClickListener: WebViewClickListener? = null

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        val listener = webViewClickListener
        // Without a listener the web view follows the link itself.
        if (listener == null || url == null) return false
        listener.shouldOverrideUrl(url)
        // Returning true tells the web view that the URL has been taken care of, so the web view
        // itself does not load it.
        return true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        webViewClickListener?.onPageFinished(view, url)
    }
}
