/*
 * Loads a doctor's profile by imNumber through DoctorModel. A non-null result goes to
 * getDoctorInfo, and any error goes to onFailData without the message. A successful response with
 * null data fires neither callback.
 */
package com.yn.medic.home.biz.mvp.presenter

import com.misanix.common.base.BaseSupperObserver
import com.misanix.common.base.BaseSupperPresenter
import com.misanix.common.bean.homebiz.DoctorDetailBean
import com.misanix.common.core.network.Response
import com.yn.medic.home.biz.mvp.contract.DoctorInfoContract
import com.yn.medic.home.biz.mvp.model.DoctorModel

/**
 * 医生主页信息
 */
class DoctorInfoPresenter(baseView: DoctorInfoContract.View) : BaseSupperPresenter<DoctorInfoContract.View>(baseView) {

    private val model = DoctorModel()

    fun asyncDoctorInfo(imNumber: String) {
        val param = HashMap<String, Any>()
        param["imNumber"] = imNumber
        addDisposable(model.asyncDoctorInfo(param), object : BaseSupperObserver<DoctorDetailBean>(baseView, false) {
            override fun onSuccess(o: Response<DoctorDetailBean>?) {
                o?.data?.let { baseView.getDoctorInfo(it) }
            }

            override fun onError(msg: String) {
                baseView.onFailData()
            }
        })
    }
}
