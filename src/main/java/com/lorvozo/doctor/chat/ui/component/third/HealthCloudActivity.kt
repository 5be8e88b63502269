/*
 * Shows a remote web page full screen in an embedded web view, with a back button that closes the
 * screen. initView sets up the window and builds the web view through WebViewInitImpl, adding its
 * clients, a JavaScript bridge and a link listener. initData then loads the page into the view
 * stored in mWebView.
 */
package com.lorvozo.doctor.chat.ui.component.third

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.misanix.common.base.viewbinding.BaseVBindingActivity
import com.misanix.common.util.webview.impl.WebViewClientImpl
import com.misanix.common.util.webview.impl.WebViewInitImpl
import com.misanix.common.util.webview.utils.WebUtil
import com.lorvozo.doctor.chat.R
import com.lorvozo.doctor.chat.databinding.ActivityHealthCloudBinding
import com.lorvozo.doctor.chat.ui.component.question.WebJsInterface
import com.tencent.smtt.sdk.WebView

class HealthCloudActivity : BaseVBindingActivity<ActivityHealthCloudBinding>() {

    private var mWebView: WebView? = null
    private var mWebViewInitializer: WebViewInitImpl? = null

    private val mWebViewClickListener: WebViewClientImpl.WebViewClickListener =
        object : WebViewClientImpl.WebViewClickListener {
            override fun onPageFinished(webView: WebView?, url: String?) {}
            // Links reported by the client are loaded into this same web view, so navigation stays
            // inside the screen.
            override fun shouldOverrideUrl(url: String) {
                mWebView?.loadUrl(url)
            }
        }

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setNavBarVisibility(this, false)
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.c00000000))
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        // The fullscreen flag is set only below API 16; newer versions keep just the layout flags
        // above.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
        mBinding?.ibBack?.setOnClickListener {
            finish()
        }
        // WebView
        mWebViewInitializer = WebViewInitImpl(this)
        mWebViewInitializer?.run {
            // The view returned by initWebView is kept in mWebView, which both the link listener
            // and initData read.
            mWebView = mBinding!!.mWebView.run { initWebView(this) }
            mWebView?.apply {
                setWebViewClient(initWebViewClient())
                setWebChromeClient(initWebChromeClient())
                // Page scripts reach WebJsInterface under the name mxx_client.
                addJavascriptInterface(WebJsInterface(this@HealthCloudActivity), "mxx_client")
            }
        }
        mWebViewInitializer?.setWebViewClickListener(mWebViewClickListener)
    }

    override fun initData() {
        // Nothing loads if initView did not store a web view.
        mWebView?.let {
            WebUtil.loadPage(it, "https://cloud.example/healthcloud")
        }
    }
}
