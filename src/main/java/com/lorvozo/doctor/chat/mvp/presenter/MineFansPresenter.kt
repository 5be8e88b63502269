/*
 * Loads one page of fans through the interactive model and passes it to the fans view. If the
 * request fails, it tells the view that loading failed.
 */
package com.lorvozo.doctor.chat.mvp.presenter

import com.misanix.common.base.BaseSupperObserver
import com.misanix.common.base.BaseSupperPresenter
import com.misanix.common.bean.discover.note.NoteUserBean
import com.misanix.common.core.network.Response
import com.yn.medic.discover.biz.mvp.contract.InteractiveContract
import com.yn.medic.discover.biz.mvp.model.InteractiveModel

class MineFansPresenter(baseView: InteractiveContract.FansView) : BaseSupperPresenter<InteractiveContract.FansView>(baseView), InteractiveContract.FansPresenter {
	private val model = InteractiveModel()

	override fun asyncMineFans(pageIndex: Int) {
		// The caller picks the page, and the page size stays at 20. The model is told which list
		// to fetch by the string fans.
		val param = hashMapOf<String, Any>("page" to pageIndex)
		param["pageSize"] = 20
		val asyncMineFans = model.asyncMineFans("fans", param)
		addDisposable(asyncMineFans, object : BaseSupperObserver<NoteUserBean>(baseView) {
			override fun onError(msg: String) {
				baseView.onFailData()
			}

			override fun onSuccess(t: Response<NoteUserBean>?) {
				baseView.getNoteDiscover(t?.data as NoteUserBean)
			}
		})
	}
}
