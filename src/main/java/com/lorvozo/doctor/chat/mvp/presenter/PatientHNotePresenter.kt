/*
 * Loads and creates HealthNoteBean entries for an HNoteView through PHealthModel. Both methods
 * work the same way: they fill a HashMap with request fields, get an observable from the model,
 * and register it with addDisposable using a BaseSupperObserver bound to baseView. A successful
 * reply is cast to HealthNoteBean and handed to the matching view callback. A failure is only
 * written to the debug log, and the view gets no call.
 */
package com.lorvozo.doctor.chat.mvp.presenter

import com.misanix.common.base.BaseSupperObserver
import com.misanix.common.base.BaseSupperPresenter
import com.misanix.common.bean.discover.note.HealthNoteBean
import com.misanix.common.core.ext.logd
import com.misanix.common.core.network.Response
import com.lorvozo.doctor.chat.mvp.contract.PatientHealthContract
import com.lorvozo.doctor.chat.mvp.model.PHealthModel

class PatientHNotePresenter(baseView: PatientHealthContract.HNoteView) :
    BaseSupperPresenter<PatientHealthContract.HNoteView>(baseView),
    PatientHealthContract.HNotePresenter {

    /**
     * A single PHealthModel is created with the presenter and shared by both requests.
     */
    private val model = PHealthModel()
    /**
     * Asks for one page of entries for the given date string. pageIndex is sent unchanged, so the
     * caller decides whether counting starts at 0 or 1, and the page size is fixed at 20.
     */
    override fun asyncHNoteDate(pageIndex: Int, time: String) {
        val map = hashMapOf<String, Any>()
        map["date"] = time
        map["page"] = pageIndex
        map["pageSize"] = 20
        val observable = model.asyncHNoteDate(map)
        addDisposable(observable, object : BaseSupperObserver<Any?>(baseView) {
            override fun onSuccess(o: Response<*>?) {
                // This cast is unchecked and non-null, so a missing response or data field throws
                // here and does not reach the view.
                val data = o?.data as HealthNoteBean
                baseView.getHealthNote(data)
            }

            override fun onError(msg: String) {
                msg.logd()
            }

        })

    }


    /**
     * Only five fields of item are copied into the request, and its other fields are not sent. The
     * view gets the HealthNoteBean the server returns, not the item passed in.
     */
    override fun asyncCreateHNote(item: HealthNoteBean) {
        val map = hashMapOf<String, Any>()
        map["time"] = item.time
        map["bloodPressure"] = item.bloodPressure
        map["bloodSugar"] = item.bloodSugar
        map["uricAcid"] = item.uricAcid
        map["createdAt"] = item.createdAt
        val observable = model.asyncCreateHNote(map)
        addDisposable(observable, object : BaseSupperObserver<Any?>(baseView) {
            override fun onSuccess(o: Response<*>?) {
                val data = o?.data as HealthNoteBean
                baseView.createHealthNote(data)
            }

            override fun onError(msg: String) {
                msg.logd()
            }

        })
    }
}
