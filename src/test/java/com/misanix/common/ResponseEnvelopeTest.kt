/*
 * Runs presenters against TestBackend and records what each one reports to its view. View
 * implements both contracts. It keeps the last error response, whether login failed, whether
 * toLogin was called, and a loading counter that showLoading raises and hideLoading lowers. Each
 * test starts the backend and storage, calls one presenter method, and waits for the flag its
 * error path sets.
 */
package com.misanix.common

import com.lorvozo.doctor.chat.mvp.contract.LoginContract
import com.lorvozo.doctor.chat.mvp.contract.UserContract
import com.lorvozo.doctor.chat.mvp.presenter.LoginPresenter
import com.lorvozo.doctor.chat.mvp.presenter.UserPresenter
import com.lorvozo.doctor.chat.server.TestBackend
import com.misanix.common.bean.UserToken
import com.misanix.common.bean.VCodeBean
import com.misanix.common.bean.homebiz.PatientResult
import com.misanix.common.core.network.Response
import com.misanix.common.util.spmm.SpMMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The envelope rules of BaseSupperObserver, through presenters and the backend stand-in:
 * a refused request reaches the view's onErrorCode and the caller's onError, an expired login
 * reaches toLogin.
 */
@RunWith(RobolectricTestRunner::class)
class ResponseEnvelopeTest {

    private class View : LoginContract.View, UserContract.View {
        var error: Response<*>? = null
        var failed = false
        var toLogin = false
        /**
         * Back at 0 means every showLoading was matched by a hideLoading.
         */
        var loading = 0
        override fun syncSmsSuccess(bean: VCodeBean) {}
        override fun loginByPhoneSmsSuccess(bean: UserToken) {}
        override fun loginFail() { failed = true }
        override fun updateUserSuccess(item: PatientResult) {}
        override fun showLoading() { loading++ }
        override fun hideLoading() { loading-- }
        override fun toLogin() { toLogin = true }
        override fun onErrorCode(response: Response<*>?) { error = response }
        override fun showMsg(msg: String?) {}
    }

    @Before
    fun setUp() {
        // Storage is initialized so that a test can write isLogin before its call.
        TestBackend.start()
        SpMMKVUtils.initMmkv(RuntimeEnvironment.getApplication())
    }

    @Test
    fun refusedRequest_reportsCodeAndMessage_andCallsOnError() {
        val view = View()
        // The backend refuses this code and returns 400 with the message checked below.
        LoginPresenter(view).loginByPhoneSms("13700002222", "000000", "reg-2")
        TestBackend.await { view.failed }
        assertEquals(400, view.error!!.code)
        assertEquals("验证码错误", view.error!!.message)
        assertFalse(view.toLogin)
        assertEquals(0, view.loading)
    }

    @Test
    fun expiredLogin_sendsTheViewToLogin() {
        // With isLogin false, the update call is expected to end in toLogin.
        SpMMKVUtils.put("isLogin", false)
        val view = View()
        UserPresenter(view).updateUser("n", "2000-01-01", 1, "", "")
        TestBackend.await { view.toLogin }
        // On this path onErrorCode is never called.
        assertTrue(view.error == null)
    }
}
