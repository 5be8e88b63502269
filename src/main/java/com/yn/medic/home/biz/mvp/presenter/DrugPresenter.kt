/*
 * Runs a paged search for drugs by name and passes the response data, cast to DrugBean, to the
 * view's getDrugData. Each request sends the page, a fixed page size of 20 and the hId read from
 * SpMMKVUtils under "user_hid", and goes to DrugModel through addDisposable.
 */
package com.yn.medic.home.biz.mvp.presenter

import com.misanix.common.base.BaseSupperObserver
import com.misanix.common.base.BaseSupperPresenter
import com.misanix.common.bean.homebiz.DrugBean
import com.misanix.common.core.network.Response
import com.misanix.common.util.spmm.SpMMKVUtils
import com.yn.medic.home.biz.mvp.contract.DrugContract
import com.yn.medic.home.biz.mvp.model.DrugModel

class DrugPresenter(baseView: DrugContract.View) : BaseSupperPresenter<DrugContract.View>(baseView), DrugContract.Presenter {

    private val drugModel = DrugModel()

    override fun syncDrugSearch(pageIndex: Int, name: String) {
        val map = HashMap<String, Any>()
        map["name"] = name
        map["page"] = pageIndex
        // This value is read again on every search, so a changed stored hId applies from the next
        // request on.
        map["hId"] = SpMMKVUtils.getInt("user_hid")
        map["pageSize"] = 20
        addDisposable(drugModel.syncDrugSearch(map), object : BaseSupperObserver<Any?>(baseView, false) {
            override fun onSuccess(o: Response<*>?) {
                baseView.getDrugData(o?.data as DrugBean)
            }
        })
    }


}
