/*
 * Looks up the signing state for a chat partner and delivers the resulting ContractBean to the
 * view through getPatientDeal. The request map goes to PatientModel, and its stream and observer
 * are handed to addDisposable of the base presenter.
 */
package com.lorvozo.doctor.chat.mvp.presenter

import com.misanix.common.base.BaseSupperObserver
import com.misanix.common.base.BaseSupperPresenter
import com.misanix.common.bean.homebiz.ContractBean
import com.misanix.common.core.network.Response
import com.lorvozo.doctor.chat.mvp.contract.PatientDoctorContract
import com.lorvozo.doctor.chat.mvp.model.PatientModel

class PatientDealPresenter(baseView: PatientDoctorContract.View):BaseSupperPresenter<PatientDoctorContract.View>(baseView),PatientDoctorContract.Presenter {
    private val model = PatientModel()
    /**
     * 签约状态
     */
    override fun asyncPatientDeal(chatId: String) {
        val requestParams = HashMap<String, Any>().apply {
            // chatId is sent under the key imNumber, and no other parameters are added.
            put("imNumber",chatId)
        }
        addDisposable(model.asyncPatientDeal(requestParams),
                object : BaseSupperObserver<ContractBean>(baseView) {
                    override fun onSuccess(o: Response<ContractBean>?) {
                        baseView.getPatientDeal(o?.data as ContractBean)
                    }

                    override fun onError(msg: String) {
                    }
                })
    }
}
