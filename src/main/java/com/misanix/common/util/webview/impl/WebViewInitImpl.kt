/*
 * Gives a screen one place to set up an X5 web view. Settings are applied to whatever view is
 * passed in. One web client and one chrome client are created per instance and the same objects
 * are returned on every call, so listeners set later still reach them. cleanWebView ends with
 * destroy, after which the view must not be used again.
 */
package com.misanix.common.util.webview.impl

import android.app.Activity
import android.view.ViewGroup
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView

/**
 * 页面里X5 WebView的统一初始化：设置、客户端回调、销毁
 */
class WebViewInitImpl(private val activity: Activity) {

    /**
     * Created once per instance; both the getter and the listener setter below work on this same
     * object.
     */
    private val mWebViewClient = WebViewClientImpl()
    private val mWebChromeClient = WebChromeClientImpl()

    fun initWebView(view: WebView): WebView {
        view.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            // Wide viewport plus overview mode fit the page to the screen width, and zoom is
            // turned off just below.
            useWideViewPort = true
            loadWithOverviewMode = true
            defaultTextEncodingName = "utf-8"
            javaScriptCanOpenWindowsAutomatically = true
            setSupportZoom(false)
            cacheMode = WebSettings.LOAD_DEFAULT
        }
        return view
    }

    fun initWebViewClient(): WebViewClientImpl = mWebViewClient

    fun initWebChromeClient(): WebChromeClientImpl = mWebChromeClient

    /**
     * Takes effect on the client already handed out, so it may be set before or after initWebViewClient.
     */
    fun setWebViewClickListener(listener: WebViewClientImpl.WebViewClickListener) {
        mWebViewClient.webViewClickListener = listener
    }

    fun setOnWebChromeListener(listener: WebChromeClientImpl.OnWebChromeListener) {
        mWebChromeClient.onWebChromeListener = listener
    }

    /**
     * 页面销毁时释放WebView：停止加载、清空内容和历史、移出父布局后销毁
     */
    fun cleanWebView(webView: WebView) {
        webView.stopLoading()
        // Loading an empty document replaces what is on screen before the history is cleared.
        webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        webView.clearHistory()
        (webView.parent as? ViewGroup)?.removeView(webView)
        // The view has just been taken out of its parent, if that parent is a ViewGroup, so
        // destroy runs on a detached view.
        webView.destroy()
    }
}
