/*
 * Implements the reservation Model over mxxService: the two reads pass their map through
 * createMd5Map, while the share call JSON-encodes it with createJsonRequestBody. Both encoders
 * come from AskParamsBody. The methods appear in a different order from the contract, which has no
 * effect on behaviour.
 */
package com.yn.medic.home.biz.mvp.model

import com.misanix.common.bean.EmptyBean
import com.misanix.common.bean.reserve.ReserveBean
import com.misanix.common.bean.reserve.ReserveTermBean
import com.misanix.common.core.network.Response
import com.misanix.common.core.network.client.MxxNetClient
import com.misanix.common.core.network.request.AskParamsBody
import com.yn.medic.home.biz.mvp.contract.ReserveContract
import io.reactivex.Observable

class ReserveModel : AskParamsBody(), ReserveContract.Model {

    override fun asyncReserveInfo(params: HashMap<String, Any>): Observable<Response<ReserveBean>> {
        return MxxNetClient.mxxService
                .asyncReserveInfo(createMd5Map(params))
    }

    /**
     * The only call here that sends a JSON body; its EmptyBean payload carries no result data.
     */
    override fun asyncReserveShare(params: HashMap<String, Any>): Observable<Response<EmptyBean>> {
        return MxxNetClient.mxxService
                .asyncReserveShare(createJsonRequestBody(params))
    }

    override fun asyncReserveTerm(params: HashMap<String, Any>): Observable<Response<ReserveTermBean>> {
        return MxxNetClient.mxxService
                .asyncReserveTerm(createMd5Map(params))
    }

}
