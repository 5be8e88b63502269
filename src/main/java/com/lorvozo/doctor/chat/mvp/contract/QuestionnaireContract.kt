/*
 * Defines the MVP pieces for questionnaires. Each call to the Model returns one QuestionnaireBean
 * page from a parameter map, and that page goes to the View.
 */
package com.lorvozo.doctor.chat.mvp.contract

import com.misanix.common.base.IBaseSupperView
import com.misanix.common.bean.question.QuestionnaireBean
import com.misanix.common.core.network.Response
import io.reactivex.Observable
import java.util.HashMap

interface QuestionnaireContract {
    interface Model {
        fun asyncQuestion(params: HashMap<String, Any>): Observable<Response<QuestionnaireBean>>
    }

    interface View : IBaseSupperView {
        fun getQuestionnaire(item: QuestionnaireBean)
    }

    interface Presenter {
        /**
         * isLoading defaults to false, so callers need to pass it only when they want it set.
         */
        fun asyncQuestion(pageIndex: Int, isLoading: Boolean = false)
    }
}
