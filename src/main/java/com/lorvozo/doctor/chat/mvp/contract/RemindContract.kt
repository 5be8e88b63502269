/*
 * Defines two View/Presenter pairs that share one Model. One pair fetches a list of RemindBean
 * tasks, and the other fetches a paged RemindNoticeBean filtered by type.
 */
package com.lorvozo.doctor.chat.mvp.contract

import com.misanix.common.base.IBaseSupperView
import com.misanix.common.bean.remind.RemindBean
import com.misanix.common.bean.remind.RemindNoticeBean
import com.misanix.common.core.network.Response
import io.reactivex.Observable
import java.util.HashMap

interface RemindContract {
    interface Model {
        /**
         * These results feed TaskRemindAdapter and WorkspaceTaskAdapter, while the notice results
         * feed TaskNoticeAdapter.
         */
        fun asyncTaskRemind(params: HashMap<String, Any>): Observable<Response<List<RemindBean>>>
        fun asyncTaskNotice(params: HashMap<String, Any>): Observable<Response<RemindNoticeBean>>
    }

    interface View : IBaseSupperView {
        fun getTaskRemind(list: List<RemindBean>)
        /**
         * Only the task View has a failure callback; NoticeView does not.
         */
        fun onFail()
    }

    interface Presenter {
        fun asyncTaskRemind()
    }

    interface NoticeView : IBaseSupperView {
        fun getTaskNotice(item: RemindNoticeBean)
    }

    interface NoticePresenter {
        fun asyncTaskNotice(pageIndex: Int, type: String)
    }
}
