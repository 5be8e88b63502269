/*
 * Hosts a web questionnaire page in a WebView. initView builds the WebView through WebViewInitImpl
 * and registers a WebJsInterface under the name "mxx_client"; initData then builds the query
 * string from intent extras and the stored token, and loads the page. The page calls the interface
 * to record whether it has unsaved answers. When the layout's back button is tapped, toAskBack
 * reads that flag and either finishes at once or asks for confirmation first. A manager flag from
 * the intent skips the prompt entirely.
 */
package com.lorvozo.doctor.chat.ui.component.question

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import com.misanix.common.base.viewbinding.BaseVBindingActivity
import com.misanix.common.bean.UserRole
import com.misanix.common.util.spmm.SpMMKVUtils
import com.misanix.common.util.webview.impl.WebViewClientImpl
import com.misanix.common.util.webview.impl.WebViewInitImpl
import com.misanix.common.util.webview.utils.WebUtil
import com.lorvozo.doctor.chat.databinding.ActivityGroupQuestionWebBinding
import com.tencent.qcloud.tuikit.timcommon.component.dialog.TUIKitDialog
import com.tencent.smtt.sdk.WebView

class GroupQuestionWebActivity : BaseVBindingActivity<ActivityGroupQuestionWebBinding>() {

    private var mWebView: WebView? = null
    private var mWebViewInitializer: WebViewInitImpl? = null
    private var userRole = UserRole.USER.name
    /**
     * Set from the intent in initData; when true, back closes the screen without checking for
     * unsaved answers.
     */
    private var isQuestionManager = false
    /**
     * Created along with this activity so the page can finish it through close(); the same
     * instance is later asked for the unsaved-answers flag.
     */
    private var webJsInterface = WebJsInterface(this)


    /**
     * Sets up the WebView and exposes [WebJsInterface] to the page as "mxx_client".
     */
    @SuppressLint("AddJavascriptInterface", "JavascriptInterface")
    override fun initView(savedInstanceState: Bundle?) {

        mBinding?.ibBack?.setOnClickListener {
            toAskBack()
        }

        mWebViewInitializer = WebViewInitImpl(this)
        // mBinding!! assumes the binding has already been inflated when initView runs.
        mWebView = mWebViewInitializer?.initWebView(mBinding!!.mWebView)
        mWebView?.let {
            it.webViewClient = mWebViewInitializer?.initWebViewClient()
            it.webChromeClient = mWebViewInitializer?.initWebChromeClient()
            it.addJavascriptInterface(webJsInterface, "mxx_client")
        }
        mWebViewInitializer?.setWebViewClickListener(mWebViewClickListener)

    }

    override fun initData() {
        mWebView?.let {
            val queryPars = hashMapOf<String, Any>()
            // A missing extra yields 0, which is still sent as examId.
            val questionId = intent.getIntExtra("question_id_key", 0)
            queryPars["examId"] = questionId
            queryPars["token"] = SpMMKVUtils.getString("token")
            intent.getStringExtra("question_groupid_key")?.let { gid ->
                queryPars["groupId"] = gid
            }
            // Example: examId 5, token "t" and groupId "g" build "examId=5&token=t&groupId=g&", in
            // whatever order the HashMap iterates, and the last character is then removed. The map
            // always holds at least two entries, so the buffer is never empty at that point.
            val stringBuffer = StringBuffer()
            for (entry in queryPars) {
                val key = entry.key
                val value = entry.value
                stringBuffer.append(key)
                    .append("=")
                    .append(value)
                    .append("&")
            }
            // drop the trailing "&"
            stringBuffer.deleteCharAt(stringBuffer.length - 1)

            WebUtil.loadPage(it, "https://survey.example/question?$stringBuffer")

        }

        userRole = SpMMKVUtils.getString("user_role")

        isQuestionManager = intent.getBooleanExtra("question_manager_key", isQuestionManager)

    }

    private val mWebViewClickListener = object : WebViewClientImpl.WebViewClickListener {
        override fun onPageFinished(webView: WebView?, url: String?) {
        }

        override fun shouldOverrideUrl(url: String) {
            // Links the page navigates to are loaded in this same WebView rather than handed
            // elsewhere.
            mWebView?.loadUrl(url)
        }
    }


    private fun toAskBack() {
        if (isQuestionManager) {
            finish()
            return
        }
        // True only if the page's last remind call passed "1".
        if (webJsInterface.isShowSave()) {
            val builder = TUIKitDialog(this).builder()
            // Back and outside taps can't dismiss the dialog, so only its two buttons decide
            // whether the screen closes.
            builder.setCancelable(false)
                .setCancelOutside(false)
            builder.setTitle("问卷提示")
                .setContent("您的问卷尚未提交，退出后将不保留您的作答信息。")
                .setPositiveButton("退出") {
                    finish()
                }
                .setNegativeButton {
                    builder.dismiss()
                }
                .show()
        } else {
            finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            event?.let {
                // The first back press returns false without reaching super; only repeated events
                // from a held key are passed on.
                if (it.repeatCount == 0) {
                    return@onKeyDown false
                }
            }
            super.onKeyDown(keyCode, event)
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

}
