/*
 * Implements UserContract.Model and UserContract.UserSetModel in one class, so one instance can be
 * used wherever either contract is expected. It reads the deal state and sends account removal and
 * user updates through MxxNetClient.mxxService.
 */
package com.lorvozo.doctor.chat.mvp.model

import com.misanix.common.bean.EmptyBean
import com.misanix.common.bean.homebiz.ContractBean
import com.misanix.common.bean.homebiz.PatientResult
import com.misanix.common.core.network.Response
import com.misanix.common.core.network.client.MxxNetClient
import com.misanix.common.core.network.request.AskParamsBody
import com.lorvozo.doctor.chat.mvp.contract.UserContract
import io.reactivex.Observable
import java.util.HashMap

class UserModel : AskParamsBody(), UserContract.Model, UserContract.UserSetModel {
    /**
     * It takes no params, so neither AskParamsBody helper is used here.
     */
    override fun asyncDealState(): Observable<Response<ContractBean>>
        = MxxNetClient.mxxService.asyncDealState()

    override fun syncRemoveAccount(params: HashMap<String, Any>): Observable<Response<EmptyBean>>
        = MxxNetClient.mxxService.syncRemoveAccount(createJsonRequestBody(params))

    /**
     * The contract method syncUpdateUser is backed by the service's asyncUpdateUser, with the
     * params sent as a JSON body.
     */
    override fun syncUpdateUser(params: HashMap<String, Any>): Observable<Response<PatientResult>>
        = MxxNetClient.mxxService.asyncUpdateUser(createJsonRequestBody(params))

}
