package com.yn.medic.home.biz

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.lorvozo.doctor.chat.mvp.contract.LoginContract
import com.lorvozo.doctor.chat.mvp.presenter.LoginPresenter
import com.lorvozo.doctor.chat.server.TestBackend
import com.misanix.common.bean.UserToken
import com.misanix.common.bean.VCodeBean
import com.misanix.common.core.network.Response
import com.misanix.common.core.route.ComMonRouter
import com.misanix.common.util.spmm.SpMMKVUtils
import com.zyq.easypermission.EasyPermissionHelper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Starting and driving the home service screens the way the app does (routes by name, a signed-in user). */
object HomeScreens {

    fun init() {
        TestBackend.start()
        val app = RuntimeEnvironment.getApplication()
        SpMMKVUtils.initMmkv(app)
        ComMonRouter.init(app)
        EasyPermissionHelper.getInstance().init(app)
    }

    /** Signs a user in through the app's login presenter and keeps the token as the login screen does. */
    fun login(phone: String) {
        val view = object : LoginContract.View {
            var sent = false
            var token: UserToken? = null
            override fun syncSmsSuccess(bean: VCodeBean) { sent = true }
            override fun loginByPhoneSmsSuccess(bean: UserToken) { token = bean }
            override fun loginFail() {}
            override fun showLoading() {}
            override fun hideLoading() {}
            override fun toLogin() {}
            override fun onErrorCode(response: Response<*>?) {}
            override fun showMsg(msg: String?) {}
        }
        val presenter = LoginPresenter(view)
        presenter.syncSms(phone)
        TestBackend.await { view.sent }
        presenter.loginByPhoneSms(phone, TestBackend.smsCode(phone), "reg-m")
        TestBackend.await { view.token != null }
        SpMMKVUtils.put("token", view.token!!.token)
        SpMMKVUtils.put("isLogin", true)
    }

    /** Creates the activity the last route call asked for. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> started(): T {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** A tap as a person makes it: clickWithTrigger ignores a second tap within 600 ms. */
    fun tap(view: android.view.View) {
        Thread.sleep(650)
        view.performClick()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun toast(): String? = idle().let { ShadowToast.getLatestToast() }.let { (it?.view as? ViewGroup)?.findViewById<TextView>(android.R.id.message)?.text?.toString() }
}
