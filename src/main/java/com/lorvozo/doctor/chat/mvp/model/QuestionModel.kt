/*
 * Fetches a questionnaire through MxxNetClient.mxxIMService rather than mxxService, passing params
 * through createMd5Map and returning the service's Observable of Response<QuestionnaireBean>
 * without changes.
 */
package com.lorvozo.doctor.chat.mvp.model

import com.misanix.common.bean.question.QuestionnaireBean
import com.misanix.common.core.network.Response
import com.misanix.common.core.network.client.MxxNetClient
import com.misanix.common.core.network.request.AskParamsBody
import com.lorvozo.doctor.chat.mvp.contract.QuestionnaireContract
import io.reactivex.Observable
import java.util.HashMap

class QuestionModel : AskParamsBody(), QuestionnaireContract.Model {
    override fun asyncQuestion(params: HashMap<String, Any>): Observable<Response<QuestionnaireBean>>
        = MxxNetClient.mxxIMService.asyncQuestion(createMd5Map(params))
}
