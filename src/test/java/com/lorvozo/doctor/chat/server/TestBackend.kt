package com.lorvozo.doctor.chat.server

import android.os.Looper
import backend.BackendServer
import com.lorvozo.doctor.chat.mvp.contract.LoginContract
import com.lorvozo.doctor.chat.mvp.presenter.LoginPresenter
import com.misanix.common.bean.UserToken
import com.misanix.common.bean.VCodeBean
import com.misanix.common.core.network.Response
import com.misanix.common.util.spmm.SpMMKVUtils
import org.robolectric.Shadows.shadowOf

/**
 * One backend stand-in for the whole test JVM (MxxNetClient reads mxx.server.url once), on a free
 * loopback port. Its store lives as long as the JVM, so tests make their own data (own phone numbers).
 */
object TestBackend {
    val server: BackendServer by lazy {
        BackendServer(BackendServer.defaultSeed()).also {
            val port = it.start(0)
            System.setProperty("mxx.server.url", "http://127.0.0.1:$port${BackendServer.PREFIX}")
        }
    }

    fun start() = server

    /** The stand-in's object store (uploads, the seed's videos): its URL beside the API's. */
    val oss: String get() = System.getProperty("mxx.server.url")!!.replace(BackendServer.PREFIX, BackendServer.OSS)

    /** The SMS code the server logged for this phone (the SMS itself cannot be sent here). */
    fun smsCode(phone: String): String =
        server.logLines.toList().reversed().firstNotNullOf { Regex("SMS code for $phone: (\\d{6})").find(it)?.groupValues?.get(1) }

    /** Runs the main looper until the condition holds (presenters deliver results on the main thread). */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "no answer from the backend" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Signs the user with this phone in through the app's login presenter and keeps the login as the login screen does. */
    fun signIn(phone: String) {
        var sms = false
        var token: UserToken? = null
        val presenter = LoginPresenter(object : LoginContract.View {
            override fun syncSmsSuccess(bean: VCodeBean) { sms = true }
            override fun loginByPhoneSmsSuccess(bean: UserToken) { token = bean }
            override fun loginFail() {}
            override fun showLoading() {}
            override fun hideLoading() {}
            override fun toLogin() {}
            override fun onErrorCode(response: Response<*>?) {}
            override fun showMsg(msg: String?) {}
        })
        presenter.syncSms(phone)
        await { sms }
        presenter.loginByPhoneSms(phone, smsCode(phone), "reg")
        await { token != null }
        SpMMKVUtils.put("token", token!!.token)
        SpMMKVUtils.put("isLogin", true)
        SpMMKVUtils.put("chat_number", token!!.user.imNumber)
    }
}
