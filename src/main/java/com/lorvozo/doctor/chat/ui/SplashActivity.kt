/*
 * Decides the first screen at launch. Until the isChecked preference is stored, the guide dialog
 * leads to the policy dialog, and cancelling either one finishes this activity. Once the flag is
 * set, or right after accepting, toNext sends the user to login unless a login flag and an IM
 * number are stored; in that case an IM login runs first and its outcome picks the main or the
 * login screen.
 */
package com.lorvozo.doctor.chat.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import com.misanix.common.util.spmm.SpMMKVUtils
import com.misanix.common.util.webview.utils.WebUtil
import com.lorvozo.doctor.chat.MxxApp
import com.lorvozo.doctor.chat.R
import com.lorvozo.doctor.chat.databinding.ViewPrivacyDialogBinding
import com.lorvozo.doctor.chat.databinding.ViewPrivacyGuideDialogBinding
import com.lorvozo.doctor.chat.ui.login.LoginPhoneActivity
import com.lorvozo.doctor.chat.ui.main.MainActivity
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.qcloud.tuicore.TUILogin

/**
 * 启动页：首次启动先同意隐私政策（同意后记下 isChecked，推送也随之开启），
 * 未登录去登录页，已登录登录IM后去首页；离线推送带来的参数交给下一页
 */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Cleared on every launch through this screen; PreventProcessKill reads it to tell a
        // restored activity from a normal start.
        MxxApp.isKilled = false
        if (SpMMKVUtils.getBoolean("isChecked", false)) toNext() else showPrivacyGuide()
    }

    private fun showPrivacyGuide() {
        val binding = ViewPrivacyGuideDialogBinding.inflate(layoutInflater)
        val dialog = privacyDialog(binding.root)
        binding.btnReaderNext.setOnClickListener {
            dialog.dismiss()
            showPrivacyPolicy()
        }
        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        dialog.show()
    }

    private fun showPrivacyPolicy() {
        val binding = ViewPrivacyDialogBinding.inflate(layoutInflater)
        WebUtil.loadPage(binding.mWebView, POLICY_URL)
        val dialog = privacyDialog(binding.root)
        binding.btnReader.setOnClickListener {
            // Written only here, so cancelling either dialog leaves the guide to appear again on
            // the next launch.
            SpMMKVUtils.put("isChecked", true)
            dialog.dismiss()
            toNext()
        }
        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        dialog.show()
    }

    private fun privacyDialog(view: android.view.View) = AppCompatDialog(this, R.style.DialogTheme).apply {
        setContentView(view)
        // Not cancelable: back and outside taps do nothing, so one of the buttons has to be
        // pressed.
        setCancelable(false)
    }

    private fun toNext() {
        val chatNumber = SpMMKVUtils.getString("chat_number")
        // isNullOrEmpty covers both an unset and an empty stored IM number.
        if (!SpMMKVUtils.getBoolean("isLogin") || chatNumber.isNullOrEmpty()) {
            open(LoginPhoneActivity::class.java)
            return
        }
        TUILogin.login(this, chatNumber, object : V2TIMCallback {
            override fun onSuccess() = open(MainActivity::class.java)

            // Any IM login failure also falls back to the login screen.
            override fun onError(code: Int, desc: String?) = open(LoginPhoneActivity::class.java)
        })
    }

    private fun open(target: Class<*>) {
        val next = Intent(this, target)
        // extras is null when nothing was passed, hence the let.
        intent.extras?.let { next.putExtras(it) }
        startActivity(next)
        finish()
    }

    companion object {
        // 隐私政策页面
        const val POLICY_URL = "https://api.clinic-app.example/privacy.html"
    }
}
