/*
 * Loads complaint types and submits a report against a note, both through DiscoverModel. Type
 * loading is handed to ComplaintTypeObserver along with this presenter and the view. A submitted
 * report calls reportSuccess once it succeeds.
 */
package com.yn.medic.discover.biz.mvp.presenter

import com.misanix.common.base.BaseSupperObserver
import com.misanix.common.base.BaseSupperPresenter
import com.misanix.common.bean.homebiz.ComplaintBean
import com.misanix.common.core.network.Response
import com.yn.medic.discover.biz.mvp.contract.NoteReportContract
import com.yn.medic.discover.biz.mvp.model.DiscoverModel

class NoteReportPresenter(baseView: NoteReportContract.View) :
    BaseSupperPresenter<NoteReportContract.View>(baseView), NoteReportContract.Presenter {

    private val model = DiscoverModel()

    override fun asyncType() {
        addDisposable(model.asyncType(), ComplaintTypeObserver(this, baseView))
    }

    /**
     * type and content are sent exactly as given, with no check, so an empty content string goes
     * out as is.
     */
    override fun asyncReport(noteId: Int, noteUserId: Int, type: String, content: String) {
        val params = HashMap<String, Any>()
        params["noteId"] = noteId
        params["noteUserId"] = noteUserId
        params["type"] = type
        params["content"] = content
        addDisposable(model.asyncComplaint(params), object : BaseSupperObserver<ComplaintBean>(baseView) {
            override fun onSuccess(o: Response<ComplaintBean>?) {
                // The response body is not read, so a success with null data still counts as
                // reported.
                baseView.reportSuccess()
            }
        })
    }
}
