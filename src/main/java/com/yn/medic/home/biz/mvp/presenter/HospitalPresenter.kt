/*
 * Loads the hospital list and the area list for HospitalContract.View through HospitalModel.
 * loadHospital sends the page, a fixed page size of 20 and the area, level and sort filters, then
 * passes a non-null page to getHospitals. loadArea sends an empty map and passes a non-null list
 * to getAreas. Neither method overrides onError, so failures are left to BaseSupperObserver.
 */
package com.yn.medic.home.biz.mvp.presenter

import com.misanix.common.base.BaseSupperObserver
import com.misanix.common.base.BaseSupperPresenter
import com.misanix.common.bean.homebiz.AreaBean
import com.misanix.common.bean.homebiz.HospitalBean
import com.misanix.common.core.network.Response
import com.yn.medic.home.biz.mvp.contract.HospitalContract
import com.yn.medic.home.biz.mvp.model.HospitalModel

/**
 * 医院列表：地区、级别、排序三个条件，空字符串表示全部
 */
class HospitalPresenter(baseView: HospitalContract.View) : BaseSupperPresenter<HospitalContract.View>(baseView) {

    private val model = HospitalModel()

    fun loadHospital(page: Int, area: String, level: String, sort: String) {
        val param = HashMap<String, Any>()
        param["page"] = page
        param["pageSize"] = 20
        // All three filters are always sent, including empty strings.
        param["area"] = area
        param["level"] = level
        param["sort"] = sort
        addDisposable(model.loadHospital(param), object : BaseSupperObserver<HospitalBean>(baseView, false) {
            override fun onSuccess(o: Response<HospitalBean>?) {
                o?.data?.let { baseView.getHospitals(it) }
            }
        })
    }

    fun loadArea() {
        addDisposable(model.loadArea(HashMap()), object : BaseSupperObserver<MutableList<AreaBean>>(baseView, false) {
            override fun onSuccess(o: Response<MutableList<AreaBean>>?) {
                o?.data?.let { baseView.getAreas(it) }
            }
        })
    }
}
