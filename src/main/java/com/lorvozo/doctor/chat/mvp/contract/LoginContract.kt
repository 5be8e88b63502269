/*
 * Defines the MVP pieces for SMS login. syncSms takes only a phone number and yields a VCodeBean,
 * while loginByPhoneSms takes the phone with a vCode and yields a UserToken. Both go through
 * parameter maps in the Model.
 */
package com.lorvozo.doctor.chat.mvp.contract

import com.misanix.common.base.IBaseSupperView
import com.misanix.common.bean.UserToken
import com.misanix.common.bean.VCodeBean
import com.misanix.common.core.network.Response
import io.reactivex.Observable
import java.util.HashMap

interface LoginContract {

    interface Model {
        fun syncLoginSms(params: HashMap<String, Any>): Observable<Response<UserToken>>
        fun syncSms(params: HashMap<String, Any>): Observable<Response<VCodeBean>>
    }

    interface View : IBaseSupperView {
        fun loginByPhoneSmsSuccess(bean: UserToken)
        fun syncSmsSuccess(bean: VCodeBean)
        /**
         * loginFail carries no message, so the View cannot tell which step failed.
         */
        fun loginFail()
    }

    interface Presenter {
        /**
         * registerId has a default, so callers may leave it out.
         */
        fun loginByPhoneSms(phone: String, vCode: String, registerId: String = "")
        fun syncSms(phone: String)
    }
}
