/*
 * Loads an appointment's details and a page of its terms, and shares an appointment. Each request
 * is a map keyed by appointmentId, sent to ReserveModel through addDisposable. Each response is
 * cast to its bean and passed to the matching InfoView callback. Both public share methods feed
 * one private method that differs only by channel tag and recipient, and any successful share
 * calls reserveShareResult with no data.
 */
package com.yn.medic.home.biz.mvp.presenter

import com.misanix.common.base.BaseSupperObserver
import com.misanix.common.base.BaseSupperPresenter
import com.misanix.common.bean.EmptyBean
import com.misanix.common.bean.reserve.ReserveBean
import com.misanix.common.bean.reserve.ReserveTermBean
import com.misanix.common.core.network.Response
import com.yn.medic.home.biz.mvp.contract.ReserveContract
import com.yn.medic.home.biz.mvp.model.ReserveModel

class ReserveInfoPresenter(baseView: ReserveContract.InfoView) :
    BaseSupperPresenter<ReserveContract.InfoView>(baseView), ReserveContract.InfoPresenter {

    private val model = ReserveModel()

    override fun asyncReserveInfo(reserveId: Int) {
        val map = HashMap<String, Any>()

        map["appointmentId"] = reserveId

        addDisposable(model.asyncReserveInfo(map), object : BaseSupperObserver<Any?>(baseView, false) {
            override fun onSuccess(o: Response<*>?) {
                baseView.getReserveInfo(o?.data as ReserveBean)
            }
        })
    }

    override fun asyncReserveTerm(reserveId: Int, pageIndex: Int) {
        val map = HashMap<String, Any>()

        map["appointmentId"] = reserveId
        map["page"] = pageIndex
        map["pageSize"] = 20

        addDisposable(model.asyncReserveTerm(map), object : BaseSupperObserver<Any?>(baseView, false) {
            override fun onSuccess(o: Response<*>?) {
                baseView.getReserveTerms(o?.data as ReserveTermBean)
            }
        })
    }

    override fun asyncShareWx(reserveId: Int) {
        // This share has no recipient: chatId and content are empty strings and isGroup is false,
        // so the request still carries toImNumber set to an empty string.
        asyncReserveShare(reserveId, "", "", false, "WX")
    }

    override fun asyncShareApp(reserveId: Int, chatId: String, isGroup: Boolean, content: String) {
        asyncReserveShare(reserveId, chatId, content, isGroup, "YXX")
    }

    private fun asyncReserveShare(
        reserveId: Int, chatId: String, content: String, isGroup: Boolean, type: String
    ) {
        val map = HashMap<String, Any>()
        map["appointmentId"] = reserveId
        map["type"] = type
        map["content"] = content

        // Only one recipient key is ever set. When isGroup is true, chatId goes under toGroupId;
        // otherwise it goes under toImNumber.
        if (isGroup) {
            map["toGroupId"] = chatId
        } else {
            map["toImNumber"] = chatId
        }

        addDisposable(model.asyncReserveShare(map), object : BaseSupperObserver<Any?>(baseView, false) {
            override fun onSuccess(o: Response<*>?) {
                baseView.reserveShareResult()
            }

        })
    }

}
