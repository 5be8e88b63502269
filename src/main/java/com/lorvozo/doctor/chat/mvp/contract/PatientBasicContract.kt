/*
 * Defines the MVP pieces for patient data. The Model exposes three fetches by parameter map: info,
 * health and contract.
 */
package com.lorvozo.doctor.chat.mvp.contract

import com.misanix.common.base.IBaseSupperView
import com.misanix.common.bean.homebiz.ContractBean
import com.misanix.common.bean.homebiz.PatientHealthBean
import com.misanix.common.bean.homebiz.PatientInfoBean
import com.misanix.common.core.network.Response
import io.reactivex.Observable
import java.util.HashMap

interface PatientBasicContract {
    interface Model {
        /**
         * The same Model serves the health and deal fetches, whose beans reach
         * PatientHealthContract and PatientDoctorContract views.
         */
        fun asyncPatientInfo(params: HashMap<String, Any>):
                Observable<Response<PatientInfoBean>>
        fun asyncPatientHealth(params: HashMap<String, Any>):
                Observable<Response<PatientHealthBean>>
        fun asyncPatientDeal(params: HashMap<String, Any>):
                Observable<Response<ContractBean>>
    }

    interface View : IBaseSupperView {
        fun getPatientInfo(item: PatientInfoBean)
    }

    interface Presenter {
        fun asyncPatientInfo(imNumber: String)
        /**
         * The update takes a whole PatientInfoBean rather than separate fields.
         */
        fun asyncPatientInfoUpdate(item: PatientInfoBean)
    }
}
