/*
 * Forwards the Tencent web view's title and progress callbacks to onWebChromeListener after the
 * base class handles them. With no listener set, the calls stop at the base class.
 */
package com.misanix.common.util.webview.impl

import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

/**
 * 网页标题和加载进度回调，交给页面设置的 OnWebChromeListener
 */
class WebChromeClientImpl : WebChromeClient() {

    interface OnWebChromeListener {
        fun onReceivedTitle(view: WebView?, title: String?)

        fun onProgressChanged(view: WebView?, newProgress: Int)
    }

    var onWebChromeListener: OnWebChromeListener? = null

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        onWebChromeListener?.onReceivedTitle(view, title)
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        onWebChromeListener?.onProgressChanged(view, newProgress)
    }
}
