/*
 * Hosts an X5 WebView page with a back button and an optional share button. initView builds the
 * WebView through WebViewInitImpl, attaches the clients it supplies and registers the two
 * listeners below, and initData then reads the title, the URL or content, and the share flag from
 * the intent. A title from the intent takes priority, otherwise the page's own title is shown.
 * Back walks the page history before finishing, and onDestroy hands the WebView to the initializer
 * for cleanup.
 */
package com.misanix.common.component

import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.misanix.common.R
import com.misanix.common.base.viewbinding.BaseVBindingActivity
import com.misanix.common.databinding.ActivityWebViewerBinding
import com.misanix.common.util.SysShareUtil
import com.misanix.common.util.webview.impl.WebChromeClientImpl
import com.misanix.common.util.webview.impl.WebViewClientImpl
import com.misanix.common.util.webview.impl.WebViewInitImpl
import com.misanix.common.util.webview.utils.WebUtil
import com.tencent.smtt.sdk.WebView

/** X5WebView 网页浏览页面
 */
class WebViewerActivity : BaseVBindingActivity<ActivityWebViewerBinding>() {

    private var mWebView: WebView? = null
    private var mWebViewInitializer: WebViewInitImpl? = null
    /**
     * Holds the load string exactly as passed, so in data mode it is the page content rather than
     * a link, and toWebShare shares that.
     */
    private var mWebUrl: String = ""      // 当前网页链接，在toWebShare中使用
    private var mWebTitle: String = ""    // 自定义网页时的标题

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarColor(R.color.c00CDAC).transparentNavigationBar().init()
        mBinding.run {
            ibBack.setOnClickListener {
                toGoback()
            }
            ivMore.setOnClickListener {
                toWebShare()
            }
        }
        // 初始化WebView
        mWebViewInitializer = WebViewInitImpl(this)
        // If initWebView returns null, mWebView stays null and no clients are attached.
        mWebView = mWebViewInitializer?.initWebView(mBinding.mWebView)?.apply {
            webViewClient = mWebViewInitializer?.initWebViewClient()
            webChromeClient= mWebViewInitializer?.initWebChromeClient()
        }
        // 网页加载事件监听接口实现
        mWebViewInitializer?.setWebViewClickListener(mWebViewClickListener)
        mWebViewInitializer?.setOnWebChromeListener(mOnWebChromeListener)
    }

    private fun toGoback() {
        // The back button steps back through in-page history first and finishes only when there is
        // nothing left.
        if (mBinding.mWebView.canGoBack()) {
            mBinding.mWebView.goBack()
        } else {
            finish()
        }
    }

    private fun initWebContent(content: String, webView: WebView) {
        mWebUrl = content
        // A missing extra defaults to 1 and loads a URL; any other value treats the string as page
        // data.
        if (intent.getIntExtra("web_type_key", 1) == 1) {
            WebUtil.loadPage(webView, content)
        } else {
            WebUtil.loadData(webView, content)   // 自定义网页的数据
        }
    }

    override fun initData() {
        // 由Intent传递的网页标题和加载的网页链接地址
        intent.getStringExtra("web_title_key")?.let {
            mWebTitle = it
            mBinding.tvTitle.text = it
        }
        mBinding.run {
            intent.getStringExtra("web_url_key")?.let { initWebContent(it, mWebView) }
            // The share button shows only when "web_more_key" is true; it is hidden by default.
            ivMore.visibility = if (intent.getBooleanExtra("web_more_key", false)) View.VISIBLE else View.GONE
        }
    }

    private val mOnWebChromeListener = object : WebChromeClientImpl.OnWebChromeListener {

        // 未指定标题时，显示网页自身的标题
        override fun onReceivedTitle(view: WebView?, title: String?) {
            // An empty mWebTitle means the intent gave no title, or an empty one.
            if (mWebTitle.isEmpty()) mBinding.tvTitle.text = title
        }
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
        }

    }

    private val mWebViewClickListener = object : WebViewClientImpl.WebViewClickListener {
        override fun onPageFinished(webView: WebView?, url: String?) {
        }

        override fun shouldOverrideUrl(url: String) {
           // Loads the intercepted URL in this same WebView instead of leaving the screen.
           mWebView?.loadUrl(url)
        }
    }

    override fun onDestroy() {
        // Cleanup runs before super.onDestroy.
        mWebView?.apply { mWebViewInitializer?.cleanWebView(this) }
        super.onDestroy()
    }

    private fun toWebShare() {
        SysShareUtil.shareUrl(this, mWebUrl)
    }

}
