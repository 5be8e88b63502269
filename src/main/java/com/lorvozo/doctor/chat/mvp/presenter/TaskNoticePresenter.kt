/*
 * Fetches one page of task notices of a given type from TaskRemindModel and passes the
 * RemindNoticeBean reply to the NoticeView. Errors are ignored.
 */
package com.lorvozo.doctor.chat.mvp.presenter

import com.misanix.common.base.BaseSupperObserver
import com.misanix.common.base.BaseSupperPresenter
import com.misanix.common.bean.remind.RemindNoticeBean
import com.misanix.common.core.network.Response
import com.lorvozo.doctor.chat.mvp.contract.RemindContract
import com.lorvozo.doctor.chat.mvp.model.TaskRemindModel

class TaskNoticePresenter(baseView: RemindContract.NoticeView) :
    BaseSupperPresenter<RemindContract.NoticeView>(baseView),
    RemindContract.NoticePresenter {

    private val model = TaskRemindModel()
    /**
     * type and pageIndex are sent as given, together with a fixed page size of 20.
     */
    override fun asyncTaskNotice(pageIndex: Int, type: String) {
        val map = hashMapOf<String, Any>()
        map["type"] = type
        map["page"] = pageIndex
        map["pageSize"] = 20
        val observable = model.asyncTaskNotice(map)
        addDisposable(observable, object : BaseSupperObserver<Any?>(baseView) {
            override fun onSuccess(o: Response<*>?) {
               // This is a non-null unchecked cast, so a missing or differently typed payload
               // throws here.
               val data = o?.data as RemindNoticeBean
                baseView.getTaskNotice(data)
            }

            // Errors reach neither the view nor the log.
            override fun onError(msg: String) {

            }

        })
    }
}
