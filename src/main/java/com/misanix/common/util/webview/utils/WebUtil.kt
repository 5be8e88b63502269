/*
 * Static helpers for the X5 web view. init starts the X5 environment, and the two load helpers
 * pass a URL or an HTML string to a given view.
 */
package com.misanix.common.util.webview.utils

import android.content.Context
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.WebView

object WebUtil {

    /**
     * 初始化X5内核，加载失败时X5 WebView使用系统内核
     */
    fun init(context: Context) {
        // The application context is passed rather than the caller's context. Both callbacks are
        // empty, so nothing here reports which core ended up in use.
        QbSdk.initX5Environment(context.applicationContext, object : QbSdk.PreInitCallback {
            override fun onCoreInitFinished() {
            }

            override fun onViewInitFinished(isX5: Boolean) {
            }
        })
    }

    fun loadPage(webView: WebView, url: String) {
        webView.loadUrl(url)
    }

    /**
     * 加载一段HTML内容
     */
    fun loadData(webView: WebView, html: String) {
        // A null base URL and null history URL are used, with the HTML read as UTF-8 text/html.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }
}
