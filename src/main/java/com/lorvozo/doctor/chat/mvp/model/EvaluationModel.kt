/*
 * Loads an evaluation and submits a filled-in one over MxxNetClient.mxxIMService, building JSON
 * request bodies with the helpers inherited from AskParamsBody.
 */
package com.lorvozo.doctor.chat.mvp.model

import com.blankj.utilcode.util.GsonUtils
import com.misanix.common.bean.evaluation.EvaluationBean
import com.misanix.common.core.network.Response
import com.misanix.common.core.network.client.MxxNetClient
import com.misanix.common.core.network.request.AskParamsBody
import com.lorvozo.doctor.chat.mvp.contract.EvaluationContract
import io.reactivex.Observable
import java.util.HashMap

class EvaluationModel : AskParamsBody(), EvaluationContract.Model {
    override fun asyncEvaluation(params: HashMap<String, Any>): Observable<Response<EvaluationBean>>
        = MxxNetClient.mxxIMService.asyncEvaluation(createJsonRequestBody(params))

    /**
     * The whole EvaluationBean is first serialized with GsonUtils.toJson, so the request body
     * mirrors the bean's Gson form rather than a param map.
     */
    override fun asyncSubmitEva(item: EvaluationBean): Observable<Response<List<Int>>>
        = MxxNetClient.mxxIMService.asyncSubmitEva(createJsonRequestBody(GsonUtils.toJson(item)))
}
