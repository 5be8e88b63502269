/*
 * Implements DoctorSInfoContract.Model with one call. It JSON-encodes the parameter map with the
 * inherited createJsonRequestBody and returns the ExpertBean Observable from
 * mxxService.asyncExpertInfo unchanged.
 */
package com.yn.medic.home.biz.mvp.model

import com.misanix.common.bean.homebiz.ExpertBean
import com.misanix.common.core.network.Response
import com.misanix.common.core.network.client.MxxNetClient
import com.misanix.common.core.network.request.AskParamsBody
import com.yn.medic.home.biz.mvp.contract.DoctorSInfoContract
import io.reactivex.Observable

class DoctorSInfoModel : AskParamsBody(), DoctorSInfoContract.Model {


    override fun asyncExpertInfo(params: HashMap<String, Any>): Observable<Response<ExpertBean>> {
        return MxxNetClient.mxxService
                .asyncExpertInfo(createJsonRequestBody(params))
    }
}
