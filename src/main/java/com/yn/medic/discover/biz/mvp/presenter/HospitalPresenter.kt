/*
 * Sends the hospital IM account number to the discover model and passes the returned hospital to
 * the view. When the response or its data is null, the view gets no callback.
 */
package com.yn.medic.discover.biz.mvp.presenter

import com.misanix.common.base.BaseSupperObserver
import com.misanix.common.base.BaseSupperPresenter
import com.misanix.common.bean.homebiz.HospitalBean
import com.misanix.common.core.network.Response
import com.yn.medic.discover.biz.mvp.contract.DoctorNoteContract
import com.yn.medic.discover.biz.mvp.model.DiscoverModel

/**
 * 按医院的 IM 帐号取医院资料
 */
class HospitalPresenter(baseView: DoctorNoteContract.HospitalView) :
    BaseSupperPresenter<DoctorNoteContract.HospitalView>(baseView) {

    fun asyncHospitalInfo(imNumber: String) {
        val params = HashMap<String, Any>()
        params["imNumber"] = imNumber
        addDisposable(DiscoverModel().asyncHospitalInfo(params),
            object : BaseSupperObserver<HospitalBean>(baseView) {
                override fun onSuccess(o: Response<HospitalBean>?) {
                    // Unlike the list presenters, no empty bean is built for null data, so
                    // getHospitalInfo only ever receives a real hospital.
                    o?.data?.let { baseView.getHospitalInfo(it) }
                }
            })
    }
}
