/*
 * Implements drug search by passing the parameter map through the inherited createMd5Map and
 * returning the Observable from mxxService.asyncDrugSearch.
 */
package com.yn.medic.home.biz.mvp.model

import com.misanix.common.bean.homebiz.DrugBean
import com.misanix.common.core.network.Response
import com.misanix.common.core.network.client.MxxNetClient
import com.misanix.common.core.network.request.AskParamsBody
import com.yn.medic.home.biz.mvp.contract.DrugContract
import io.reactivex.Observable

class DrugModel : AskParamsBody(), DrugContract.Model {
    /**
     * The contract method name starts with sync, while the service call is asyncDrugSearch; both
     * refer to this one request.
     */
    override fun syncDrugSearch(params: HashMap<String, Any>): Observable<Response<DrugBean>> {
        return MxxNetClient.mxxService
                .asyncDrugSearch(createMd5Map(params))
    }
}
