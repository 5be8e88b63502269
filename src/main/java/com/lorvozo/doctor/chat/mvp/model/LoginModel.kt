/*
 * Backs the login contract with two calls on MxxNetClient.mxxService, and both send their params
 * as a JSON request body.
 */
package com.lorvozo.doctor.chat.mvp.model

import com.misanix.common.bean.UserToken
import com.misanix.common.bean.VCodeBean
import com.misanix.common.core.network.Response
import com.misanix.common.core.network.client.MxxNetClient
import com.misanix.common.core.network.request.AskParamsBody
import com.lorvozo.doctor.chat.mvp.contract.LoginContract
import io.reactivex.Observable
import java.util.HashMap

class LoginModel : AskParamsBody(), LoginContract.Model {
    /**
     * Despite the sync prefix, both methods here return an Observable rather than a finished
     * result.
     */
    override fun syncSms(params: HashMap<String, Any>): Observable<Response<VCodeBean>>
        = MxxNetClient.mxxService.syncSms(createJsonRequestBody(params))

    override fun syncLoginSms(params: HashMap<String, Any>): Observable<Response<UserToken>>
        = MxxNetClient.mxxService.syncLoginSms(createJsonRequestBody(params))
}
