/*
 * Implements IntroContract.Model by sending the raw parameter map to mxxService.asyncXhtml, whose
 * Response carries a String. No encoder from AskParamsBody is applied.
 */
package com.yn.medic.home.biz.mvp.model

import com.misanix.common.core.network.Response
import com.misanix.common.core.network.client.MxxNetClient
import com.misanix.common.core.network.request.AskParamsBody
import com.yn.medic.home.biz.mvp.contract.IntroContract
import io.reactivex.Observable

class IntroModel : AskParamsBody(), IntroContract.Model {

    override fun asyncXhtml(params: HashMap<String, Any>): Observable<Response<String>> {
        return MxxNetClient.mxxService
                .asyncXhtml(params)
    }
}
