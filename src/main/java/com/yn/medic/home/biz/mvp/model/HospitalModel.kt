/*
 * Sends the hospital requests through the shared network client's service. The hospital list sends
 * its parameters as a JSON request body built by the inherited createJsonRequestBody. The area
 * list passes the map to the service as it is, and HospitalPresenter gives it an empty map.
 */
package com.yn.medic.home.biz.mvp.model

import com.misanix.common.bean.homebiz.AreaBean
import com.misanix.common.bean.homebiz.HospitalBean
import com.misanix.common.core.network.Response
import com.misanix.common.core.network.client.MxxNetClient
import com.misanix.common.core.network.request.AskParamsBody
import com.yn.medic.home.biz.mvp.contract.HospitalContract
import io.reactivex.Observable

class HospitalModel : AskParamsBody(), HospitalContract.Model {

    override fun loadHospital(params: HashMap<String, Any>): Observable<Response<HospitalBean>> {
        return MxxNetClient.mxxService
                .loadHospital(createJsonRequestBody(params))
    }

    override fun loadArea(params: HashMap<String, Any>): Observable<Response<MutableList<AreaBean>>> {
        return MxxNetClient.mxxService
                .loadArea(params)
    }
}
