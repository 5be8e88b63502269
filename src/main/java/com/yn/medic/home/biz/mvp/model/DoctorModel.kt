/*
 * Implements DoctorDepartContract.Model by JSON-encoding each parameter map with the inherited
 * createJsonRequestBody and forwarding it to mxxService.
 */
package com.yn.medic.home.biz.mvp.model

import com.misanix.common.bean.homebiz.DoctorBean
import com.misanix.common.bean.homebiz.DoctorDetailBean
import com.misanix.common.core.network.Response
import com.misanix.common.core.network.client.MxxNetClient
import com.misanix.common.core.network.request.AskParamsBody
import com.yn.medic.home.biz.mvp.contract.DoctorDepartContract
import io.reactivex.Observable

class DoctorModel : AskParamsBody(), DoctorDepartContract.Model {

    /**
     * Returns a single DoctorBean, while the detail call returns DoctorDetailBean; the service's
     * Observable is passed back as is.
     */
    override fun asyncDoctor(params: HashMap<String, Any>): Observable<Response<DoctorBean>> {
        return MxxNetClient.mxxService
                .asyncDoctor(createJsonRequestBody(params))
    }

    override fun asyncDoctorInfo(params: HashMap<String, Any>): Observable<Response<DoctorDetailBean>> {
        return MxxNetClient.mxxService
                .asyncDoctorInfo(createJsonRequestBody(params))
    }


}
