/*
 * Report flow. The presenter loads complaint types and submits a report, and the view receives the
 * type list and a success callback; it has no failure callback.
 */
package com.yn.medic.discover.biz.mvp.contract

import com.misanix.common.base.IBaseSupperView
import com.misanix.common.bean.homebiz.ComplaintTypeBean

interface NoteReportContract {
    interface Presenter {
        /** 举报类型 */
        fun asyncType()

        /** 提交举报 */
        fun asyncReport(noteId: Int, noteUserId: Int, type: String, content: String)
    }

    interface View : IBaseSupperView {
        fun getComplaintType(list: List<ComplaintTypeBean>)

        fun reportSuccess()
    }
}
