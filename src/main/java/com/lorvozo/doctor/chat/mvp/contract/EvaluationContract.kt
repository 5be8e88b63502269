/*
 * Defines the MVP pieces for evaluations. The Model fetches an EvaluationBean from a parameter map
 * and submits an edited bean back, and the View then receives the fetched bean or a bare
 * completion call.
 */
package com.lorvozo.doctor.chat.mvp.contract

import com.misanix.common.base.IBaseSupperView
import com.misanix.common.bean.evaluation.EvaluationBean
import com.misanix.common.core.network.Response
import io.reactivex.Observable
import java.util.HashMap

interface EvaluationContract {
    interface Model {
        fun asyncEvaluation(params: HashMap<String, Any>): Observable<Response<EvaluationBean>>
        /**
         * Submission returns a list of integers, but evaluationDone takes no arguments, so the
         * View never sees that result.
         */
        fun asyncSubmitEva(item: EvaluationBean): Observable<Response<List<Int>>>
    }
    interface View : IBaseSupperView {
        fun getEvaluationInfo(item: EvaluationBean)
        fun evaluationDone()
    }
    interface Presenter {
        fun asyncEvaluation(userId: String, sender: String, msgID: String)
        fun asyncSubmitEva(item: EvaluationBean)
    }
}
