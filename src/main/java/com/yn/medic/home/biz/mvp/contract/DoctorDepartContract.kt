/*
 * Pairs the doctor data source with the callbacks of the department-doctor screen. DoctorPresenter
 * fills all three view callbacks: the department lists come from DepartModel, and the doctor page
 * comes from asyncDoctor on DoctorModel.
 */
package com.yn.medic.home.biz.mvp.contract

import com.misanix.common.base.IBaseSupperView
import com.misanix.common.bean.homebiz.DepartBean
import com.misanix.common.bean.homebiz.DoctorBean
import com.misanix.common.bean.homebiz.DoctorDetailBean
import com.misanix.common.core.network.Response
import io.reactivex.Observable

interface DoctorDepartContract {

    interface Model {
        /*科室医生*/
        fun asyncDoctor(params: HashMap<String, Any>): Observable<Response<DoctorBean>>

        /*医生详情*/
        fun asyncDoctorInfo(params: HashMap<String, Any>): Observable<Response<DoctorDetailBean>>
    }

    interface View : IBaseSupperView {
        fun getDepartParent(list: MutableList<DepartBean>)

        fun getDepartChild(list: MutableList<DepartBean>)

        fun getDepartDoctor(item: DoctorBean)
    }
}
