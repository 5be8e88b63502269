/*
 * Fetches questionnaire pages from QuestionModel and hands each QuestionnaireBean reply to the
 * view. The caller's isLoading flag is forwarded to the observer, and errors only go to the debug
 * log.
 */
package com.lorvozo.doctor.chat.mvp.presenter

import com.misanix.common.base.BaseSupperObserver
import com.misanix.common.base.BaseSupperPresenter
import com.misanix.common.bean.question.QuestionnaireBean
import com.misanix.common.core.ext.logd
import com.misanix.common.core.network.Response
import com.lorvozo.doctor.chat.mvp.contract.QuestionnaireContract
import com.lorvozo.doctor.chat.mvp.model.QuestionModel

class QuestionnairePresenter(baseView: QuestionnaireContract.View) :
    BaseSupperPresenter<QuestionnaireContract.View>(baseView),
    QuestionnaireContract.Presenter {

    private val model = QuestionModel()

    /**
     * The page size is fixed at 20 under the key pagesize, and pageIndex is passed through
     * unchanged.
     */
    override fun asyncQuestion(pageIndex: Int, isLoading: Boolean) {
        val map = hashMapOf<String, Any>()
        map["page"] = pageIndex
        map["pagesize"] = 20
        val observable = model.asyncQuestion(map)
        // isLoading becomes the observer's second constructor argument, so each call chooses it.
        // The other presenters here pass nothing or a fixed true.
        addDisposable(observable, object : BaseSupperObserver<Any?>(baseView, isLoading) {
            override fun onSuccess(o: Response<*>?) {
                // This is a non-null cast, so a missing payload throws before the view is called.
                val data = o?.data as QuestionnaireBean
                baseView.getQuestionnaire(data)
            }

            override fun onError(msg: String) {
                msg.logd()
            }

        })
    }
}
