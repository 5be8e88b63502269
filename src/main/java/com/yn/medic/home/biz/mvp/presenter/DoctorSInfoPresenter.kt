/*
 * Loads an expert's detail by imNumber through DoctorSInfoModel and passes a non-null result to
 * getExpertInfo. There is no onError override, so failures are left to the inherited
 * BaseSupperObserver handling. A null response or payload calls nothing on the view.
 */
package com.yn.medic.home.biz.mvp.presenter

import com.misanix.common.base.BaseSupperObserver
import com.misanix.common.base.BaseSupperPresenter
import com.misanix.common.bean.homebiz.ExpertBean
import com.misanix.common.core.network.Response
import com.yn.medic.home.biz.mvp.contract.DoctorSInfoContract
import com.yn.medic.home.biz.mvp.model.DoctorSInfoModel

/**
 * 专家主页信息
 */
class DoctorSInfoPresenter(baseView: DoctorSInfoContract.View) : BaseSupperPresenter<DoctorSInfoContract.View>(baseView) {

    private val model = DoctorSInfoModel()

    fun asyncExpertInfo(imNumber: String) {
        val param = HashMap<String, Any>()
        param["imNumber"] = imNumber
        addDisposable(model.asyncExpertInfo(param), object : BaseSupperObserver<ExpertBean>(baseView, false) {
            override fun onSuccess(o: Response<ExpertBean>?) {
                o?.data?.let { baseView.getExpertInfo(it) }
            }
        })
    }
}
