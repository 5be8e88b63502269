/*
 * Observer for one page of hospital notices. A non-null payload goes to the view's
 * hospitalNotices, while an error only logs its message, so the view gets no failure callback from
 * here.
 */
package com.yn.medic.home.biz.mvp

import com.misanix.common.base.BaseSupperObserver
import com.misanix.common.bean.homebiz.NoticeBean
import com.misanix.common.core.ext.logd
import com.misanix.common.core.network.Response
import com.yn.medic.home.biz.mvp.contract.HomeContract

/**
 * 医院动态：一页公告交给首页的跑马灯
 */
class SyncHomeNoticeObserver(presenter: HomePresenter, private val view: HomeContract.View) :
    BaseSupperObserver<NoticeBean>(view, false) {

    override fun onSuccess(o: Response<NoticeBean>?) {
        o?.data?.let { view.hospitalNotices(it) }
    }

    override fun onError(msg: String) {
        msg.logd()
    }
}
