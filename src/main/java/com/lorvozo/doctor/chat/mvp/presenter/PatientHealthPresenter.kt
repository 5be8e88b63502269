/*
 * Loads and saves a patient's health record for a HealthView. Loading sends the imNumber to
 * PatientModel and passes the returned PatientHealthBean to the view. Saving flattens a
 * PatientHealthBean into a request map and sends it through UserModel.syncUpdateUser, the same
 * call PatientPresenter uses for basic info, then hands the PatientResult to the view. Each
 * request goes through addDisposable with an observer bound to baseView, and neither method
 * reports errors to the view.
 */
package com.lorvozo.doctor.chat.mvp.presenter

import com.misanix.common.base.BaseSupperObserver
import com.misanix.common.base.BaseSupperPresenter
import com.misanix.common.bean.homebiz.PatientHealthBean
import com.misanix.common.bean.homebiz.PatientResult
import com.misanix.common.core.network.Response
import com.lorvozo.doctor.chat.mvp.contract.PatientHealthContract
import com.lorvozo.doctor.chat.mvp.model.PatientModel
import com.lorvozo.doctor.chat.mvp.model.UserModel

class PatientHealthPresenter(baseView: PatientHealthContract.HealthView) :
    BaseSupperPresenter<PatientHealthContract.HealthView>(baseView),
    PatientHealthContract.HealthPresenter {

    /**
     * Reads go through PatientModel and writes go through UserModel.
     */
    private val model = PatientModel()
    private val userModel = UserModel()
    /**
     * Looks up the record by imNumber alone. The view is called only on success, because onError
     * does nothing.
     */
    override fun asyncPatientHealth(imNumber: String) {
        val map = hashMapOf<String, Any>()
        map["imNumber"] = imNumber
        val observable = model.asyncPatientHealth(map)
        addDisposable(observable, object : BaseSupperObserver<Any?>(baseView) {
            override fun onSuccess(o: Response<*>?) {
                val data = o?.data as PatientHealthBean
                baseView.getPatientHealthInfo(data)
            }

            override fun onError(msg: String) {

            }

        })
    }


    /**
     * Sends the bean's id under the key medicalId, plus twelve condition fields. Any other fields
     * of the bean are left out of the request.
     */
    override fun asyncPatientHealthUpdate(item: PatientHealthBean) {
        val map = hashMapOf<String, Any>()
        map["medicalId"] = item.id
        map["immunodeficiency"] = item.immunodeficiency
        map["disability"] = item.disability
        map["vaccinum"] = item.vaccinum
        map["infectionSituation"] = item.infectionSituation
        map["chronicDisease"] = item.chronicDisease
        map["hypertension"] = item.hypertension
        map["diabetes"] = item.diabetes
        map["coronaryDisease"] = item.coronaryDisease
        map["apoplexy"] = item.apoplexy
        map["copd"] = item.copd
        map["kidneyDisease"] = item.kidneyDisease
        map["tumor"] = item.tumor

        val observable = userModel.syncUpdateUser(map)
        // Unlike the load request, this observer gets true as its second constructor argument.
        addDisposable(observable, object : BaseSupperObserver<Any?>(baseView, true) {
            override fun onError(msg: String) {

            }

            override fun onSuccess(o: Response<*>?) {
                // The reply is cast to PatientResult, not PatientHealthBean, so the view receives
                // the server's result rather than the edited item. A missing payload throws at the
                // cast.
                val data = o?.data as PatientResult
                baseView.updatePatientHealth(data)
            }

        })

    }
}
