/*
 * Declares the paged expert-list request and its view callbacks. getDoctorSpecial receives each
 * page's result, and DoctorSpecialPresenter calls onRefreshFail on any error without passing the
 * message.
 */
package com.yn.medic.home.biz.mvp.contract

import com.misanix.common.base.IBaseSupperView
import com.misanix.common.bean.homebiz.DoctorBean
import com.misanix.common.core.network.Response
import io.reactivex.Observable

interface DoctorSpecialContract {

    interface Model {
        /*专家列表*/
        fun asyncDSpecial(params: HashMap<String, Any>): Observable<Response<DoctorBean>>
    }

    interface View : IBaseSupperView {
        fun getDoctorSpecial(result: DoctorBean)

        fun onRefreshFail()
    }
}
