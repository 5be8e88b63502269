/*
 * Requests one page of 20 doctors for a category and reports to the view: getDoctorNote on
 * success, onFailData on error.
 */
package com.yn.medic.discover.biz.mvp.presenter

import com.misanix.common.base.BaseSupperObserver
import com.misanix.common.base.BaseSupperPresenter
import com.misanix.common.bean.discover.note.NoteDoctorBean
import com.misanix.common.core.network.Response
import com.yn.medic.discover.biz.mvp.contract.DoctorNoteContract
import com.yn.medic.discover.biz.mvp.model.DiscoverModel

/**
 * 医生列表，每页 20 位
 */
class DoctorNotePresenter(baseView: DoctorNoteContract.View) :
    BaseSupperPresenter<DoctorNoteContract.View>(baseView) {

    private val model = DiscoverModel()

    fun asyncDoctorNote(pageIndex: Int, type: String) {
        val params = HashMap<String, Any>()
        // The page number arrives as DoctorFragment counts it, starting at 1.
        params["page"] = pageIndex
        params["pageSize"] = 20
        params["type"] = type
        addDisposable(model.asyncDoctorNote(params),
            object : BaseSupperObserver<NoteDoctorBean>(baseView, false) {
                override fun onSuccess(o: Response<NoteDoctorBean>?) {
                    // A null data field becomes an empty NoteDoctorBean, so the view always gets
                    // an object.
                    baseView.getDoctorNote(o?.data ?: NoteDoctorBean())
                }

                override fun onError(msg: String) {
                    baseView.onFailData()
                }
            })
    }
}
