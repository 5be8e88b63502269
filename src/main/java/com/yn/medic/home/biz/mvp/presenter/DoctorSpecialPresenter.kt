/*
 * Loads one page of experts, 20 per page and filtered by name, through DoctorSpecialModel. A
 * non-null page goes to getDoctorSpecial.
 */
package com.yn.medic.home.biz.mvp.presenter

import com.misanix.common.base.BaseSupperObserver
import com.misanix.common.base.BaseSupperPresenter
import com.misanix.common.bean.homebiz.DoctorBean
import com.misanix.common.core.network.Response
import com.yn.medic.home.biz.mvp.contract.DoctorSpecialContract
import com.yn.medic.home.biz.mvp.model.DoctorSpecialModel

/**
 * 专家列表：按姓名分页查询
 */
class DoctorSpecialPresenter(baseView: DoctorSpecialContract.View) : BaseSupperPresenter<DoctorSpecialContract.View>(baseView) {

    private val model = DoctorSpecialModel()

    fun asyncDoctorSpecial(page: Int, name: String) {
        val param = HashMap<String, Any>()
        param["page"] = page
        param["pageSize"] = 20
        param["name"] = name
        addDisposable(model.asyncDSpecial(param), object : BaseSupperObserver<DoctorBean>(baseView, false) {
            override fun onSuccess(o: Response<DoctorBean>?) {
                o?.data?.let { baseView.getDoctorSpecial(it) }
            }

            // Any error reaches the view only as onRefreshFail, without the message. A successful
            // response with null data calls neither callback.
            override fun onError(msg: String) {
                baseView.onRefreshFail()
            }
        })
    }
}
