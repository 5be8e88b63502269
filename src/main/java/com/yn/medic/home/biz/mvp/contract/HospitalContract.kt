/*
 * Declares the hospital list and area requests with their view callbacks. HospitalModel implements
 * the Model, and HospitalPresenter routes each non-null result to getHospitals or getAreas. The
 * hospital list arrives as a single HospitalBean, while areas arrive as a mutable list.
 */
package com.yn.medic.home.biz.mvp.contract

import com.misanix.common.base.IBaseSupperView
import com.misanix.common.bean.homebiz.AreaBean
import com.misanix.common.bean.homebiz.HospitalBean
import com.misanix.common.core.network.Response
import io.reactivex.Observable

interface HospitalContract {

    interface Model {
        /*医院列表*/
        fun loadHospital(params: HashMap<String, Any>): Observable<Response<HospitalBean>>

        /*地区*/
        fun loadArea(params: HashMap<String, Any>): Observable<Response<MutableList<AreaBean>>>
    }

    interface View : IBaseSupperView {
        fun getHospitals(item: HospitalBean)

        fun getAreas(list: MutableList<AreaBean>)
    }
}
