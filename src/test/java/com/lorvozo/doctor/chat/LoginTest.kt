/*
 * Runs LoginPresenter against the test backend through a view that only records results. The test
 * requests an SMS code, is refused with a wrong code, then gets a token and user with the code the
 * backend issued. The waits poll the recorded fields until a callback has filled them.
 */
package com.lorvozo.doctor.chat

import com.lorvozo.doctor.chat.mvp.contract.LoginContract
import com.lorvozo.doctor.chat.mvp.presenter.LoginPresenter
import com.lorvozo.doctor.chat.server.TestBackend
import com.misanix.common.bean.UserToken
import com.misanix.common.bean.VCodeBean
import com.misanix.common.core.network.Response
import com.misanix.common.util.spmm.SpMMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * Keeps only the three result callbacks; loading, message and error callbacks are ignored.
     */
    private class View : LoginContract.View {
        var sms: VCodeBean? = null
        var token: UserToken? = null
        var failed = false
        override fun syncSmsSuccess(bean: VCodeBean) { sms = bean }
        override fun loginByPhoneSmsSuccess(bean: UserToken) { token = bean }
        override fun loginFail() { failed = true }
        override fun showLoading() {}
        override fun hideLoading() {}
        override fun toLogin() {}
        override fun onErrorCode(response: Response<*>?) {}
        override fun showMsg(msg: String?) {}
    }

    @Before
    fun setUp() {
        TestBackend.start()
        // MMKV storage is initialised before any presenter call.
        SpMMKVUtils.initMmkv(RuntimeEnvironment.getApplication())
    }

    @Test
    fun smsCodeThenLogin_wrongCodeRefused_rightCodeGivesTokenAndUser() {
        val phone = "13700001111"
        val view = View()
        val presenter = LoginPresenter(view)

        presenter.syncSms(phone)
        TestBackend.await { view.sms != null }
        val code = TestBackend.smsCode(phone)

        // The wrong code is whichever of 000000 and 111111 differs from the issued one, so the
        // refusal holds whatever code was sent.
        presenter.loginByPhoneSms(phone, if (code == "000000") "111111" else "000000", "reg-1")
        TestBackend.await { view.failed }

        presenter.loginByPhoneSms(phone, code, "reg-1")
        TestBackend.await { view.token != null }
        assertEquals(phone, view.token!!.user.phone)
        assertTrue(view.token!!.token.isNotEmpty())
    }
}
