/*
 * Implements the complaint Model by forwarding each call to MxxNetClient.mxxService and returning
 * its Observable unchanged. Inheriting AskParamsBody supplies the two encoders used here:
 * createJsonRequestBody for the submission and createMd5Map for the category query.
 */
package com.yn.medic.home.biz.mvp.model

import com.misanix.common.bean.homebiz.ComplaintBean
import com.misanix.common.bean.homebiz.ComplaintTypeBean
import com.misanix.common.core.network.Response
import com.misanix.common.core.network.client.MxxNetClient
import com.misanix.common.core.network.request.AskParamsBody
import com.yn.medic.home.biz.mvp.contract.ComplaintContract
import io.reactivex.Observable

class ComplaintModel : AskParamsBody(), ComplaintContract.Model {
    /**
     * Takes no parameters, so nothing is encoded.
     */
    override fun asyncType(): Observable<Response<MutableList<ComplaintTypeBean>>> {
        return MxxNetClient.mxxService
                .asyncType()
    }

    override fun asyncComplaint(params: HashMap<String, Any>): Observable<Response<ComplaintBean>> {
        return MxxNetClient.mxxService
                .asyncComplaint(createJsonRequestBody(params))
    }

    override fun asyncComplaintCategory(params: HashMap<String, Any>): Observable<Response<ComplaintBean>> {
        return MxxNetClient.mxxService
                .asyncComplaintCategory(createMd5Map(params))
    }

    /**
     * Passes the id straight to the service without either encoder.
     */
    override fun asyncInfo(cid: Int): Observable<Response<ComplaintBean>> {
        return MxxNetClient.mxxService
                .asyncInfo(cid)
    }

}
