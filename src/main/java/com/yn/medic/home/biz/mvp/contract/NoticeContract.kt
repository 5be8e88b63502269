/*
 * Defines the paged notice list: loadNotice takes a page index and a count, the model returns a
 * NoticeBean Response Observable, and the view receives that NoticeBean.
 */
package com.yn.medic.home.biz.mvp.contract

import com.misanix.common.base.IBaseSupperView
import com.misanix.common.bean.homebiz.NoticeBean
import com.misanix.common.core.network.Response
import io.reactivex.Observable

interface NoticeContract {

    interface Model {
        fun asyncNotice(params: HashMap<String, Any>): Observable<Response<NoticeBean>>
    }

    interface View : IBaseSupperView {

        fun getNotices(list: NoticeBean)
    }

    interface Presenter {

        /**
         * num defaults to 0 when omitted.
         */
        fun loadNotice(pageIndex: Int, num: Int = 0)
    }
}
