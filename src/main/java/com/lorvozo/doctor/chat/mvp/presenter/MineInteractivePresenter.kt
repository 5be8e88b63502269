/*
 * Requests the interactive counts for one IM account. The imNumber is wrapped in a single-entry
 * map and sent through MInteractiveModel, and the MineCountBean from a successful response is
 * passed to the view's getMineInteractive. Errors are written to the debug log, and the view
 * receives no callback.
 */
package com.lorvozo.doctor.chat.mvp.presenter

import com.misanix.common.base.BaseSupperObserver
import com.misanix.common.base.BaseSupperPresenter
import com.misanix.common.bean.MineCountBean
import com.misanix.common.core.ext.logd
import com.misanix.common.core.network.Response
import com.lorvozo.doctor.chat.mvp.contract.MInteractiveContract
import com.lorvozo.doctor.chat.mvp.model.MInteractiveModel

class MineInteractivePresenter(baseView: MInteractiveContract.View):BaseSupperPresenter<MInteractiveContract.View>(baseView),
MInteractiveContract.Presenter
{
    private val model = MInteractiveModel()

    override fun asyncInteractive(imNumber: String) {
        val requestParams = HashMap<String, Any>().apply {
            put("imNumber",imNumber)
        }
        addDisposable(model.asyncInteractive(requestParams), object : BaseSupperObserver<MineCountBean>(baseView) {
            override fun onSuccess(o: Response<MineCountBean>?) {
                // The response's data field is cast straight to MineCountBean before it reaches
                // the view.
                baseView.getMineInteractive(o?.data as MineCountBean)
            }

            override fun onError(msg: String) {
                logd(msg)
            }

        })
    }

}
