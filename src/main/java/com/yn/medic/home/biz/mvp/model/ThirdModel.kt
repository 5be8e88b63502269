/*
 * Implements health authorization by passing the map through the inherited createMd5Map and
 * returning the Observable from mxxService.asyncAuthorizeHealth.
 */
package com.yn.medic.home.biz.mvp.model

import com.misanix.common.bean.homebiz.AHealthBean
import com.misanix.common.core.network.Response
import com.misanix.common.core.network.client.MxxNetClient
import com.misanix.common.core.network.request.AskParamsBody
import com.yn.medic.home.biz.mvp.contract.ThirdContract
import io.reactivex.Observable

class ThirdModel : AskParamsBody(), ThirdContract.Model {

    override fun asyncAuthorizeHealth(params: HashMap<String, Any>): Observable<Response<AHealthBean>> {
        return MxxNetClient.mxxService.asyncAuthorizeHealth(createMd5Map(params))
    }
}
