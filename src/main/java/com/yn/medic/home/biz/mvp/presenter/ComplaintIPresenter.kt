/*
 * Loads one complaint's detail by id through ComplaintModel and passes a non-null payload to the
 * view's getComplaintInfo. If the response or payload is null, the view gets no callback. Unlike
 * the list presenter, it builds the observer with the single-argument constructor.
 */
package com.yn.medic.home.biz.mvp.presenter

import com.misanix.common.base.BaseSupperObserver
import com.misanix.common.base.BaseSupperPresenter
import com.misanix.common.bean.homebiz.ComplaintBean
import com.misanix.common.core.network.Response
import com.yn.medic.home.biz.mvp.contract.ComplaintContract
import com.yn.medic.home.biz.mvp.model.ComplaintModel

class ComplaintIPresenter(baseView: ComplaintContract.ViewInfo) :
    BaseSupperPresenter<ComplaintContract.ViewInfo>(baseView), ComplaintContract.PresenterInfo {

    private val model = ComplaintModel()

    override fun asyncInfo(complaintId: Int) {
        addDisposable(model.asyncInfo(complaintId), object : BaseSupperObserver<ComplaintBean>(baseView) {
            override fun onSuccess(o: Response<ComplaintBean>?) {
                o?.data?.let { item -> baseView.getComplaintInfo(item) }
            }
        })
    }
}
