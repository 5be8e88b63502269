/*
 * Defines only a View and a Presenter for a patient's ContractBean, keyed by chatId. The bean is
 * fetched through PatientBasicContract.Model.asyncPatientDeal.
 */
package com.lorvozo.doctor.chat.mvp.contract

import com.misanix.common.base.IBaseSupperView
import com.misanix.common.bean.homebiz.ContractBean

interface PatientDoctorContract {
    interface View : IBaseSupperView {
        fun getPatientDeal(item: ContractBean)
    }
    interface Presenter {
        fun asyncPatientDeal(chatId: String)
    }
}
