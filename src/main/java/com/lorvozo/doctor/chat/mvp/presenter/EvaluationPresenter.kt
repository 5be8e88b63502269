/*
 * Fetches the evaluation tied to a chat message and submits a filled-in one, passing each reply to
 * the view. Both calls hand the model's request to addDisposable with an observer, and both only
 * log failures, so the view gets no callback when a request fails.
 */
package com.lorvozo.doctor.chat.mvp.presenter

import com.misanix.common.base.BaseSupperObserver
import com.misanix.common.base.BaseSupperPresenter
import com.misanix.common.bean.evaluation.EvaluationBean
import com.misanix.common.core.ext.logd
import com.misanix.common.core.network.Response
import com.lorvozo.doctor.chat.mvp.contract.EvaluationContract
import com.lorvozo.doctor.chat.mvp.model.EvaluationModel

class EvaluationPresenter(baseView: EvaluationContract.View) : BaseSupperPresenter<EvaluationContract.View>(baseView), EvaluationContract.Presenter {

	private val model = EvaluationModel()

	override fun asyncEvaluation(userId: String, sender: String, msgID: String) {

		// The server keys are fixed: the user's number goes under imNumber, the sender's under
		// DImNumber and the message id under msgId.
		val hashMap = HashMap<String, Any>()
		hashMap["imNumber"] = userId
		hashMap["DImNumber"] = sender
		hashMap["msgId"] = msgID
		val evaluation = model.asyncEvaluation(hashMap)
		addDisposable(evaluation, object : BaseSupperObserver<EvaluationBean>(baseView, true) {
			override fun onSuccess(t: Response<EvaluationBean>?) {
				// A reply without data leaves the view as it is.
				t?.data?.let { baseView.getEvaluationInfo(it) }
			}

			override fun onError(msg: String) {
				msg.logd()
			}
		})
	}

	override fun asyncSubmitEva(item: EvaluationBean) {

		val submitEva = model.asyncSubmitEva(item)
		// The returned list of ints is never read, so any successful reply counts as done.
		addDisposable(submitEva, object : BaseSupperObserver<List<Int>>(baseView, true) {
			override fun onSuccess(t: Response<List<Int>>?) {
				baseView.evaluationDone()
			}

			override fun onError(msg: String) {
				msg.logd()
			}
		})
	}
}
