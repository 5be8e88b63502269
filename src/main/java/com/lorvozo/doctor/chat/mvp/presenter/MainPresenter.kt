/*
 * Asks the server for the latest app version info and passes it to the view. Errors are only
 * logged.
 */
package com.lorvozo.doctor.chat.mvp.presenter

import com.misanix.common.base.BaseSupperObserver
import com.misanix.common.base.BaseSupperPresenter
import com.misanix.common.bean.UpdateBean
import com.misanix.common.core.ext.logd
import com.misanix.common.core.network.Response
import com.lorvozo.doctor.chat.mvp.contract.MainContract
import com.lorvozo.doctor.chat.mvp.model.MainModel

class MainPresenter(view: MainContract.View) : BaseSupperPresenter<MainContract.View>(view), MainContract.Presenter {

	private val model = MainModel()

	/**
	 * 查询app版本信息
	 */
	override fun asyncUpdate() {
		val param = HashMap<String, Any>()
		// The type value is always the fixed string android, so the request always names the
		// Android platform.
		param["type"] = "android"
		val asyncUpdate = model.asyncUpdate(param)
		addDisposable(asyncUpdate, object : BaseSupperObserver<UpdateBean>(baseView) {
			override fun onSuccess(t: Response<UpdateBean>?) {
				baseView.getVersionInfo(t?.data as UpdateBean)
			}

			override fun onError(msg: String) {
				msg.logd()
			}
		})
	}
}
