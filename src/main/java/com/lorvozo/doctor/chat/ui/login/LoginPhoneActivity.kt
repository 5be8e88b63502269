/*
 * Logs in with a phone number and SMS code: the send button requests a code, and a successful send
 * starts a 60-second countdown on that button; the login button validates input and calls the
 * presenter. On success, loginByPhoneSmsSuccess stores the token and user fields, logs into IM
 * with the returned IM number, then opens MainActivity in a fresh task.
 */
package com.lorvozo.doctor.chat.ui.login

import android.content.Intent
import android.os.CountDownTimer
import com.blankj.utilcode.util.RegexUtils
import com.misanix.common.base.BaseSupperActivity
import com.misanix.common.bean.UserToken
import com.misanix.common.bean.VCodeBean
import com.misanix.common.component.WebViewerActivity
import com.misanix.common.util.spmm.SpMMKVUtils
import com.lorvozo.doctor.chat.databinding.ActivityLoginPhoneBinding
import com.lorvozo.doctor.chat.mvp.contract.LoginContract
import com.lorvozo.doctor.chat.mvp.presenter.LoginPresenter
import com.lorvozo.doctor.chat.ui.SplashActivity
import com.lorvozo.doctor.chat.ui.main.MainActivity
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.qcloud.tuicore.TUILogin

/**
 * 手机号验证码登录；登录过期（toLogin）也回到这里
 */
class LoginPhoneActivity : BaseSupperActivity<LoginPresenter, ActivityLoginPhoneBinding>(), LoginContract.View {

    private var countDownTimer: CountDownTimer? = null

    override fun getBinding() = ActivityLoginPhoneBinding.inflate(layoutInflater)

    override fun createPresenter() = LoginPresenter(this)

    override fun initViewEvents() {
        mBinding?.run {
            tvAgreement.setOnClickListener { toPolicy() }
            ivClose.setOnClickListener { finish() }
            // inputPhone shows its own message and returns null on bad input, so no request is
            // sent then.
            btnSendVerificationCode.setOnClickListener { inputPhone()?.let { mPresenter?.syncSms(it) } }
            btnLogin.setOnClickListener { login(this) }
        }
    }

    private fun toPolicy() {
        val intent = Intent(this, WebViewerActivity::class.java)
        intent.putExtra("web_title_key", "隐私政策")
        intent.putExtra("web_url_key", SplashActivity.POLICY_URL)
        startActivity(intent)
    }

    /**
     * 手机号为空或格式不对时提示并返回 null
     */
    private fun inputPhone(): String? {
        val phone = mBinding?.etInputPhoneNumber?.text?.toString()?.trim().orEmpty()
        when {
            phone.isEmpty() -> showMsg("请输入手机号")
            !RegexUtils.isMobileSimple(phone) -> showMsg("请输入正确的手机号")
            else -> return phone
        }
        return null
    }

    private fun login(binding: ActivityLoginPhoneBinding) {
        // Checks run in the order phone, code, agreement, so only the first problem is reported.
        val phone = inputPhone() ?: return
        val code = binding.etInputVerificationCode.text?.toString()?.trim().orEmpty()
        if (code.isEmpty()) {
            showMsg("请输入验证码")
            return
        }
        if (!binding.checkBox.isChecked) {
            showMsg("请先阅读并同意用户协议和隐私政策")
            return
        }
        mPresenter?.loginByPhoneSms(phone, code)
    }

    override fun syncSmsSuccess(bean: VCodeBean) {
        showMsg("验证码已发送")
        val sendCode = mBinding?.btnSendVerificationCode ?: return
        // Original text saved so onFinish can restore it.
        val label = sendCode.text
        // Disabled for the whole countdown so a second code request can't start another timer.
        sendCode.isEnabled = false
        countDownTimer = object : CountDownTimer(60_000, 1_000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up: 59,001 ms left shows 60s and 1 ms left shows 1s.
                sendCode.text = "${(millisUntilFinished + 999) / 1000}s"
            }

            override fun onFinish() {
                sendCode.isEnabled = true
                sendCode.text = label
            }
        }.start()
    }

    /**
     * Every field is stored before the IM login starts, so they stay saved even when that login
     * fails.
     */
    override fun loginByPhoneSmsSuccess(bean: UserToken) {
        SpMMKVUtils.put("token", bean.token)
        SpMMKVUtils.put("isLogin", true)
        // isLogin and chat_number are the two keys SplashActivity checks on the next launch.
        SpMMKVUtils.put("chat_number", bean.user.imNumber)
        SpMMKVUtils.put("user_id", bean.user.id)
        SpMMKVUtils.put("user_role", bean.user.role)
        SpMMKVUtils.put("user_real", bean.user.name)
        SpMMKVUtils.put("user_hid", bean.user.hId)
        TUILogin.login(this, bean.user.imNumber, object : V2TIMCallback {
            override fun onSuccess() {
                // 启动页带来的 extras（如离线推送的 ext）交给首页
                startActivity(Intent(this@LoginPhoneActivity, MainActivity::class.java).putExtras(intent)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                finish()
            }

            override fun onError(code: Int, desc: String?) {
                // On IM failure the user stays here with the error description shown; a null
                // description shows an empty message.
                showMsg(desc.orEmpty())
            }
        })
    }

    override fun loginFail() {
        showMsg("登录失败，请重试")
    }

    override fun onDestroy() {
        // Stops the countdown so its callbacks don't update the button after the screen is gone.
        countDownTimer?.cancel()
        super.onDestroy()
    }
}
