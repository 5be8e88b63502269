/*
 * Defines the reservation detail contract: the presenter fetches one reservation, pages through
 * its terms and shares it in two ways, all through one Model. The Model offers a single share
 * call, and it returns EmptyBean, so reserveShareResult carries no data.
 */
package com.yn.medic.home.biz.mvp.contract

import com.misanix.common.base.IBaseSupperView
import com.misanix.common.bean.EmptyBean
import com.misanix.common.bean.reserve.ReserveBean
import com.misanix.common.bean.reserve.ReserveTermBean
import com.misanix.common.core.network.Response
import io.reactivex.Observable

interface ReserveContract {


    interface Model {


        fun asyncReserveInfo(params: HashMap<String, Any>): Observable<Response<ReserveBean>>

        fun asyncReserveTerm(params: HashMap<String, Any>): Observable<Response<ReserveTermBean>>

        fun asyncReserveShare(params: HashMap<String, Any>): Observable<Response<EmptyBean>>
    }

    interface InfoView : IBaseSupperView {

        fun getReserveTerms(item: ReserveTermBean)

        /**
         * Takes no message, unlike the onFail callbacks in the home and third-party contracts.
         */
        fun refreshFail()

        fun getReserveInfo(item: ReserveBean)

        fun reserveCanceled()

        fun reserveShareResult()
    }

    interface InfoPresenter {

        fun asyncReserveTerm(reserveId: Int, pageIndex: Int)

        fun asyncReserveInfo(reserveId: Int)

        fun asyncShareWx(reserveId: Int)

        /**
         * Unlike asyncShareWx, this needs a chatId, a group flag and text content besides the
         * reservation id.
         */
        fun asyncShareApp(reserveId: Int, chatId: String, isGroup: Boolean, content: String)
    }
}
