/*
 * Observer for the nearby-hospital request. A non-null payload goes to the view's hospitalInfo, a
 * null response or payload calls nothing, and any error message is passed to onFail.
 */
package com.yn.medic.home.biz.mvp

import com.misanix.common.base.BaseSupperObserver
import com.misanix.common.bean.homebiz.HospitalBean
import com.misanix.common.core.network.Response
import com.yn.medic.home.biz.mvp.contract.HomeContract

/**
 * 附近医馆：结果交给首页，失败时告知视图
 */
class NearbyHospitalObserver(presenter: HomePresenter, private val view: HomeContract.View) :
    BaseSupperObserver<HospitalBean>(view, false) {

    override fun onSuccess(o: Response<HospitalBean>?) {
        o?.data?.let { view.hospitalInfo(it) }
    }

    override fun onError(msg: String) {
        view.onFail(msg)
    }
}
