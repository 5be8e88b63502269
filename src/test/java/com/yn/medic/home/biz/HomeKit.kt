package com.yn.medic.home.biz

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvozo.doctor.chat.mvp.contract.LoginContract
import com.lorvozo.doctor.chat.mvp.presenter.LoginPresenter
import com.lorvozo.doctor.chat.server.TestBackend
import com.misanix.common.bean.UserToken
import com.misanix.common.bean.VCodeBean
import com.misanix.common.core.network.Response
import com.misanix.common.core.route.ComMonRouter
import com.misanix.common.util.spmm.SpMMKVUtils
import com.zyq.easypermission.EasyPermissionHelper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Test plumbing for the home screens: backend, storage, routes, sign-in, view lookups. */
object HomeKit {
    val app: Application get() = RuntimeEnvironment.getApplication()

    fun setUp() {
        TestBackend.start()
        SpMMKVUtils.initMmkv(app)
        ComMonRouter.init(app)
        EasyPermissionHelper.getInstance().init(app)
    }

    /** Signs in through the login presenter with the SMS code the server logged, as the login screen does. */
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
        TestBackend.await { sms }
        presenter.loginByPhoneSms(phone, TestBackend.smsCode(phone), "reg-home")
        TestBackend.await { token != null }
        SpMMKVUtils.put("token", token!!.token)
        SpMMKVUtils.put("isLogin", true)
    }

    /** Lets posted work and layout passes run. */
    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    fun findText(v: View, text: String): TextView? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findText(v.getChildAt(it), text) }
        else -> null
    }

    /** The list row (direct child of a RecyclerView) holding the given text. */
    fun rowWith(root: View, text: String): View {
        settle()
        var v: View = findText(root, text) ?: error("no view shows $text: ${texts(root)}")
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /** The text of the latest toast (ToastUtils shows it in its own view). */
    fun toastText(): String? = ShadowToast.getLatestToast()?.view?.let { (it as ViewGroup).findViewById<TextView>(android.R.id.message).text.toString() }

    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity
}
