/*
 * Describes the home screen: the presenter loads hospital info, featured departments, recommended
 * doctors, featured experts and notices, and the view has one callback per section plus onFail.
 * The model returns hospital data as a HospitalBean and departments and doctors as mutable lists.
 * The view accepts read-only List types, so the view side is given no way to change them through
 * this interface.
 */
package com.yn.medic.home.biz.mvp.contract

import com.misanix.common.base.IBaseSupperView
import com.misanix.common.bean.homebiz.DepartBean
import com.misanix.common.bean.homebiz.DoctorBean
import com.misanix.common.bean.homebiz.HospitalBean
import com.misanix.common.bean.homebiz.NoticeBean
import com.misanix.common.core.network.Response
import io.reactivex.Observable

interface HomeContract {


    /**
     * No notice query is declared here; home notices come from NoticeContract.Model, which
     * HomeModel gets by extending NoticeModel.
     */
    interface Model {

        /**
         * Takes a parameter map; the presenter's nearbyHospital supplies latitude and longitude,
         * which default to 0.0 when omitted.
         */
        fun asyncHospitalHome(params: HashMap<String, Any>): Observable<Response<HospitalBean>>

        fun asyncDepartHome(params: HashMap<String, Any>): Observable<Response<MutableList<DepartBean>>>

        fun asyncDoctorHome(params: HashMap<String, Any>): Observable<Response<MutableList<DoctorBean>>>

        fun asyncDoctorSpecial(params: HashMap<String, Any>): Observable<Response<MutableList<DoctorBean>>>
    }

    interface View : IBaseSupperView {

        /*医院动态*/
        fun hospitalNotices(list: NoticeBean)

        /*医馆信息*/
        fun hospitalInfo(hospitalBean: HospitalBean)

        /*专科*/
        fun departFeature(list: List<DepartBean>)

        /*推荐医生*/
        fun doctorRecommend(list: List<DoctorBean>)

        /*特色专家*/
        fun doctorSpecial(list: List<DoctorBean>)

        /**
         * A single failure callback serves every home section, so the message is all that
         * separates one failed load from another.
         */
        fun onFail(msg: String)
    }


    interface Presenter {

        /*附近医馆(首页)*/
        fun nearbyHospital(latitude: Double = 0.0, longitude: Double = 0.0)

        /*特色科室(首页)*/
        fun syncDepartHome(hId: Int)

        /*推荐医生(首页)*/
        fun doctorRecommend(hId: Int, pageIndex: Int = 1)

        /*特色专家*/
        fun doctorSpecial(pageIndex: Int)

        /*门店动态*/
        fun syncHomeNotice()
    }
}
