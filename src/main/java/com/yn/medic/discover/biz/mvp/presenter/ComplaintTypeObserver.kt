/*
 * Fetches the complaint-type list for the note report screen: on success it casts the response
 * data to a list and passes it to the presenter's view through getComplaintType; on error it only
 * logs the message.
 */
package com.yn.medic.discover.biz.mvp.presenter

import com.misanix.common.base.BaseSupperObserver
import com.misanix.common.bean.homebiz.ComplaintTypeBean
import com.misanix.common.core.ext.logd
import com.misanix.common.core.network.Response
import com.yn.medic.discover.biz.mvp.contract.NoteReportContract

class ComplaintTypeObserver(private val presenter: NoteReportPresenter, view: NoteReportContract.View) : BaseSupperObserver<List<ComplaintTypeBean>>(view, true) {
    override fun onError(msg: String) {
        logd(msg)
    }

    override fun onSuccess(o: Response<out List<@JvmSuppressWildcards ComplaintTypeBean>>?) {
        presenter.baseView.getComplaintType((o?.data as List<ComplaintTypeBean>))

    }
}
