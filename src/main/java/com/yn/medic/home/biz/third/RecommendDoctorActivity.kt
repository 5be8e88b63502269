/*
 * Shows a third-party health page in an X5 WebView once the user is authorized. initViewEvents
 * wires the back button and status bar colour, builds the WebView through WebViewInitImpl and
 * attaches both listeners. Only then does it ask the presenter for authorization. The presenter
 * answers through getAuthorizeResult, which loads the page, or onFail, which shows a toast. The
 * WebView is shared by every callback, so it must exist before the request is made, and onDestroy
 * releases it only if it was ever created.
 */
package com.yn.medic.home.biz.third

import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.misanix.common.base.BaseSupperActivity
import com.misanix.common.bean.homebiz.AHealthBean
import com.misanix.common.core.ext.gone
import com.misanix.common.util.webview.impl.WebChromeClientImpl
import com.misanix.common.util.webview.impl.WebViewClientImpl
import com.misanix.common.util.webview.impl.WebViewInitImpl
import com.misanix.common.util.webview.utils.WebUtil
import com.tencent.smtt.sdk.WebView
import com.yn.medic.home.biz.databinding.ActivityDoctorRecommendBinding
import com.yn.medic.home.biz.mvp.contract.ThirdContract
import com.yn.medic.home.biz.mvp.presenter.ThirdDoctorPresenter

/**
 *
 * @description 授权后加载第三方健康页面
 */
class RecommendDoctorActivity : BaseSupperActivity<ThirdDoctorPresenter, ActivityDoctorRecommendBinding>(),
    ThirdContract.View {

    /**
     * Nullable because it is created in initViewEvents, and onDestroy uses it to clean up the
     * WebView.
     */
    private var mWebViewInitializer: WebViewInitImpl? = null
    private lateinit var mWebView: WebView

    override fun getBinding(): ActivityDoctorRecommendBinding {
        return ActivityDoctorRecommendBinding.inflate(layoutInflater)
    }

    override fun createPresenter() = ThirdDoctorPresenter(this)

    override fun initViewEvents() {
        mBinding?.ibBack?.setOnClickListener {
            finish()
        }
        ImmersionBar.with(this).statusBarColor("#3887ff").init()

        mWebViewInitializer = WebViewInitImpl(this)
        // The view returned here is the one every later load uses, not the raw binding field.
        mWebView = mWebViewInitializer!!.initWebView(mBinding!!.mWebView)
        mWebView.webViewClient = mWebViewInitializer?.initWebViewClient()
        mWebView.webChromeClient = mWebViewInitializer?.initWebChromeClient()
        mWebViewInitializer?.setWebViewClickListener(mWebViewClickListener)
        mWebViewInitializer?.setOnWebChromeListener(mOnWebChromeListener)
        // Comes last because getAuthorizeResult loads into mWebView, so the WebView and its
        // clients must already be set up.
        mPresenter?.asyncAuthorizeHealth()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This guard lets cleanup run safely when the activity is destroyed before initViewEvents
        // assigned the lateinit view.
        if (this::mWebView.isInitialized) {
            mWebViewInitializer?.cleanWebView(mWebView)
        }
    }

    /**
     * Only authCode varies: it fills the %s of the code query parameter, and the other parameters
     * are fixed.
     */
    override fun getAuthorizeResult(item: AHealthBean) {
        WebUtil.loadPage(
            mWebView,
            String.format(
                "https://open.wdjky.com/lightapp/index?code=%s&channelCode=10140&lightAppCode=10510",
                item.authCode
            )
        )
    }

    private val mOnWebChromeListener = object : WebChromeClientImpl.OnWebChromeListener {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            mBinding?.tvTitle?.text = title
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
        }
    }

    private val mWebViewClickListener = object : WebViewClientImpl.WebViewClickListener {
        override fun shouldOverrideUrl(url: String) {
            // Links passed to this listener open in the same WebView instead of leaving the page.
            mWebView.loadUrl(url)
        }

        override fun onPageFinished(webView: WebView?, s: String?) {
            // onProgressChanged does nothing, so the bar only ever disappears, the first time a
            // page finishes.
            mBinding?.progressBar?.gone()
        }
    }

    override fun onFail(msg: String) {
        ToastUtils.showShort(msg)
    }
}
