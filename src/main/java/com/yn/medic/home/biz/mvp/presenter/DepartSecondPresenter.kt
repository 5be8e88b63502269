/*
 * Loads a department's detail for DepartInfoContract.View. syncDepartInfo sends a map through
 * DepartModel and passes a non-null result to getDepartInfo.
 */
package com.yn.medic.home.biz.mvp.presenter

import com.misanix.common.base.BaseSupperObserver
import com.misanix.common.base.BaseSupperPresenter
import com.misanix.common.bean.homebiz.DepartDetailBean
import com.misanix.common.core.network.Response
import com.yn.medic.home.biz.mvp.contract.DepartInfoContract
import com.yn.medic.home.biz.mvp.model.DepartModel

/**
 * 科室详情：typeKey 是科室编号在请求里的字段名
 */
class DepartSecondPresenter(baseView: DepartInfoContract.View) : BaseSupperPresenter<DepartInfoContract.View>(baseView) {

    private val model = DepartModel()

    fun syncDepartInfo(departId: Int, typeKey: String) {
        val param = HashMap<String, Any>()
        // The map has one entry, keyed by whatever field name the caller passes. For example,
        // typeKey "departId" with id 12 sends {departId=12}.
        param[typeKey] = departId
        addDisposable(model.syncDepartInfo(param), object : BaseSupperObserver<DepartDetailBean>(baseView) {
            override fun onSuccess(o: Response<DepartDetailBean>?) {
                o?.data?.let { baseView.getDepartInfo(it) }
            }
        })
    }
}
