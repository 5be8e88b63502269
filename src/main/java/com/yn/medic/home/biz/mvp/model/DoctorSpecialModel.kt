/*
 * Implements DoctorSpecialContract.Model with one call. It JSON-encodes the parameter map with the
 * inherited createJsonRequestBody and returns the DoctorBean Observable from
 * mxxService.asyncDSpecial unchanged.
 */
package com.yn.medic.home.biz.mvp.model

import com.misanix.common.bean.homebiz.DoctorBean
import com.misanix.common.core.network.Response
import com.misanix.common.core.network.client.MxxNetClient
import com.misanix.common.core.network.request.AskParamsBody
import com.yn.medic.home.biz.mvp.contract.DoctorSpecialContract
import io.reactivex.Observable

class DoctorSpecialModel : AskParamsBody(), DoctorSpecialContract.Model {

    override fun asyncDSpecial(params: HashMap<String, Any>): Observable<Response<DoctorBean>> {
        return MxxNetClient.mxxService
                .asyncDSpecial(createJsonRequestBody(params))
    }
}
