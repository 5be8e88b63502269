/*
 * Loads and updates a patient's basic information for PatientBasicContract.View. asyncPatientInfo
 * sends the imNumber to PatientModel and passes the PatientInfoBean it gets back to the view.
 * asyncPatientInfoUpdate copies ten fields of a PatientInfoBean into a map and sends it through
 * UserModel.syncUpdateUser, the same call PatientHealthPresenter uses. Both requests go through
 * addDisposable with an observer bound to baseView.
 */
package com.lorvozo.doctor.chat.mvp.presenter

import com.misanix.common.base.BaseSupperObserver
import com.misanix.common.base.BaseSupperPresenter
import com.misanix.common.bean.homebiz.PatientInfoBean
import com.misanix.common.core.network.Response
import com.lorvozo.doctor.chat.mvp.contract.PatientBasicContract
import com.lorvozo.doctor.chat.mvp.model.PatientModel
import com.lorvozo.doctor.chat.mvp.model.UserModel

class PatientPresenter(baseView: PatientBasicContract.View) :
    BaseSupperPresenter<PatientBasicContract.View>(baseView),
    PatientBasicContract.Presenter {

    private val model = PatientModel()
    private val userModel = UserModel()
    /**
     * imNumber is the only request field. The reply is cast to PatientInfoBean before it reaches
     * the view, so a null payload throws instead of being delivered.
     */
    override fun asyncPatientInfo(imNumber: String) {
        val map = hashMapOf<String, Any>()
        map["imNumber"] = imNumber
        val observable = model.asyncPatientInfo(map)
        addDisposable(observable, object : BaseSupperObserver<Any?>(baseView) {
            override fun onSuccess(o: Response<*>?) {
                val data = o?.data as PatientInfoBean
                baseView.getPatientInfo(data)
            }

            override fun onError(msg: String) {

            }

        })

    }


    /**
     * Here medicalId comes from item.medicalId, whereas PatientHealthPresenter fills the same key
     * from the bean's id. Fields not listed below are not sent.
     */
    override fun asyncPatientInfoUpdate(item: PatientInfoBean) {
        val map = hashMapOf<String, Any>()

        map["name"] = item.name
        map["carId"] = item.carId
        map["gender"] = item.gender
        map["medicalId"] = item.medicalId
        map["age"] = item.age
        map["isCommunity"] = item.isCommunity
        map["communityName"] = item.communityName
        map["isLonely"] = item.isLonely
        map["isRetire"] = item.isRetire
        map["listenerClustering"] = item.listenerClustering

        val observable = userModel.syncUpdateUser(map)
        // The observer is built with true as its second argument, as in the health update.
        addDisposable(observable, object : BaseSupperObserver<Any?>(baseView, true) {
            override fun onError(msg: String) {
            }

            override fun onSuccess(o: Response<*>?) {

            }

        })


    }
}
