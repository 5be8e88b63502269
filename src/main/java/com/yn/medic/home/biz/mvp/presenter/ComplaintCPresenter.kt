/*
 * Loads one page of complaints for a status tab. asyncComplaintCategory puts the page index, a
 * fixed page size of 20 and the type into a map, then sends it through ComplaintModel. A non-null
 * payload goes to the view's getComplaintCategory. The request is registered through the base
 * presenter's addDisposable, and a null response or payload calls nothing.
 */
package com.yn.medic.home.biz.mvp.presenter

import com.misanix.common.base.BaseSupperObserver
import com.misanix.common.base.BaseSupperPresenter
import com.misanix.common.bean.homebiz.ComplaintBean
import com.misanix.common.core.network.Response
import com.yn.medic.home.biz.mvp.contract.ComplaintContract
import com.yn.medic.home.biz.mvp.model.ComplaintModel

class ComplaintCPresenter(baseView: ComplaintContract.ViewCategory) :
    BaseSupperPresenter<ComplaintContract.ViewCategory>(baseView), ComplaintContract.PresenterCategory {

    private val model = ComplaintModel()

    /**
     * type 为状态页序号：0 全部，1 待处理，2 已完成；每页20条
     */
    override fun asyncComplaintCategory(pageIndex: Int, type: Int) {
        val map = HashMap<String, Any>()
        map["page"] = pageIndex
        map["pageSize"] = 20
        map["type"] = type
        addDisposable(model.asyncComplaintCategory(map), object : BaseSupperObserver<ComplaintBean>(baseView, false) {
            override fun onSuccess(o: Response<ComplaintBean>?) {
                o?.data?.let { baseView.getComplaintCategory(it) }
            }
        })
    }
}
