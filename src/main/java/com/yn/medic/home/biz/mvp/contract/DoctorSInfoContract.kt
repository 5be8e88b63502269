/*
 * Declares the expert detail request and the single view callback that DoctorSInfoPresenter calls
 * with a non-null result. No failure callback is declared.
 */
package com.yn.medic.home.biz.mvp.contract

import com.misanix.common.base.IBaseSupperView
import com.misanix.common.bean.homebiz.ExpertBean
import com.misanix.common.core.network.Response
import io.reactivex.Observable

interface DoctorSInfoContract {

    interface Model {
        /*专家详情*/
        fun asyncExpertInfo(params: HashMap<String, Any>): Observable<Response<ExpertBean>>
    }

    interface View : IBaseSupperView {
        fun getExpertInfo(item: ExpertBean)
    }
}
