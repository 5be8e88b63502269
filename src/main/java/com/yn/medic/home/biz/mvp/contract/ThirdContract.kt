/*
 * Defines health authorization: the presenter call takes no arguments, the model sends a parameter
 * map and returns an AHealthBean Response Observable, and the view gets the bean or a failure
 * message.
 */
package com.yn.medic.home.biz.mvp.contract

import com.misanix.common.base.IBaseSupperView
import com.misanix.common.bean.homebiz.AHealthBean
import com.misanix.common.core.network.Response
import io.reactivex.Observable

interface ThirdContract {


    interface Model {
        fun asyncAuthorizeHealth(params: HashMap<String, Any>): Observable<Response<AHealthBean>>
    }

    interface View : IBaseSupperView {

        fun getAuthorizeResult(item: AHealthBean)

        fun onFail(msg: String)
    }


    interface Presenter {

        /**
         * With no arguments here, any request parameters must be built inside the presenter.
         */
        fun asyncAuthorizeHealth()

    }
}
