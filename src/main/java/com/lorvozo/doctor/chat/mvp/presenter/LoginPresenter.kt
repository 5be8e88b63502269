/*
 * Handles phone login in two requests. syncSms asks for a verification code for a phone number.
 * loginByPhoneSms sends the phone, the code and a registration id to get a user token. Each result
 * goes to the matching view callback.
 */
package com.lorvozo.doctor.chat.mvp.presenter

import com.misanix.common.base.BaseSupperObserver
import com.misanix.common.base.BaseSupperPresenter
import com.misanix.common.bean.UserToken
import com.misanix.common.bean.VCodeBean
import com.misanix.common.core.network.Response
import com.lorvozo.doctor.chat.mvp.contract.LoginContract
import com.lorvozo.doctor.chat.mvp.model.LoginModel

class LoginPresenter(baseView: LoginContract.View) : BaseSupperPresenter<LoginContract.View>(baseView), LoginContract.Presenter {

	private val model = LoginModel()

	override fun syncSms(phone: String) {

		val hashMap = HashMap<String, Any>()
		hashMap["phone"] = phone
		val syncSms = model.syncSms(hashMap)
		addDisposable(syncSms, object : BaseSupperObserver<VCodeBean>(baseView, false) {
			override fun onSuccess(t: Response<VCodeBean>?) {
				baseView.syncSmsSuccess(t?.data as VCodeBean)
			}

			override fun onError(msg: String) {
				// do nothing
			}
		})
	}

	override fun loginByPhoneSms(phone: String, vCode: String, registerId: String) {
		val hashMap = HashMap<String, Any>()
		hashMap["phone"] = phone
		// The code goes under the lowercase key vcode, and the registration id goes under
		// registrationId.
		hashMap["vcode"] = vCode
		hashMap["registrationId"] = registerId
		val loginObservable = model.syncLoginSms(hashMap)
		addDisposable(loginObservable, object : BaseSupperObserver<UserToken>(baseView, true) {
			override fun onError(msg: String) {
				// The error text is dropped, so the view only learns that login failed.
				baseView.loginFail()
			}

			override fun onSuccess(t: Response<UserToken>?) {
				baseView.loginByPhoneSmsSuccess(t?.data as UserToken)
			}
		})

	}
}
