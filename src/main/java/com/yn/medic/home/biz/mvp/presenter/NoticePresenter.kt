/*
 * Loads one page of notices through NoticeModel for NoticeContract.View. The request map carries
 * the isShow filter, the page index and a fixed page size, and a non-null page goes to getNotices.
 * There is no onError override, so failures are left to BaseSupperObserver. A null response or
 * payload calls nothing on the view.
 */
package com.yn.medic.home.biz.mvp.presenter

import com.misanix.common.base.BaseSupperObserver
import com.misanix.common.base.BaseSupperPresenter
import com.misanix.common.bean.homebiz.NoticeBean
import com.misanix.common.core.network.Response
import com.yn.medic.home.biz.mvp.contract.NoticeContract
import com.yn.medic.home.biz.mvp.model.NoticeModel

class NoticePresenter(baseView: NoticeContract.View) :
    BaseSupperPresenter<NoticeContract.View>(baseView), NoticeContract.Presenter {

    private val model = NoticeModel()

    /**
     * 公告分页，每页20条；和首页一样只取 isShow = 1 的公告
     */
    override fun loadNotice(pageIndex: Int, num: Int) {
        val map = HashMap<String, Any>()
        map["isShow"] = 1
        map["page"] = pageIndex
        map["pageSize"] = 20
        addDisposable(model.asyncNotice(map), object : BaseSupperObserver<NoticeBean>(baseView, false) {
            override fun onSuccess(o: Response<NoticeBean>?) {
                o?.data?.let { baseView.getNotices(it) }
            }
        })
    }
}
