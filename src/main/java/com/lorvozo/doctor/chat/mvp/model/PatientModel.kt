/*
 * Serves the basic patient contract with three MxxNetClient.mxxService calls. Patient info and
 * health data go as JSON request bodies, while the deal lookup goes through createMd5Map. Each
 * method forwards the caller's params map unchanged and returns the service's Observable.
 */
package com.lorvozo.doctor.chat.mvp.model

import com.misanix.common.bean.homebiz.ContractBean
import com.misanix.common.bean.homebiz.PatientHealthBean
import com.misanix.common.bean.homebiz.PatientInfoBean
import com.misanix.common.core.network.Response
import com.misanix.common.core.network.client.MxxNetClient
import com.misanix.common.core.network.request.AskParamsBody
import com.lorvozo.doctor.chat.mvp.contract.PatientBasicContract
import io.reactivex.Observable
import java.util.HashMap

class PatientModel : AskParamsBody(), PatientBasicContract.Model {

    override fun asyncPatientInfo(params: HashMap<String, Any>): Observable<Response<PatientInfoBean>>
        = MxxNetClient.mxxService.asyncPatientInfo(createJsonRequestBody(params))

    override fun asyncPatientHealth(params: HashMap<String, Any>): Observable<Response<PatientHealthBean>>
        = MxxNetClient.mxxService.asyncPatientHealth(createJsonRequestBody(params))

    /**
     * Of the three methods, only this one uses createMd5Map instead of a JSON body.
     */
    override fun asyncPatientDeal(params: HashMap<String, Any>): Observable<Response<ContractBean>>
        = MxxNetClient.mxxService.asyncPatientDeal(createMd5Map(params))

}
