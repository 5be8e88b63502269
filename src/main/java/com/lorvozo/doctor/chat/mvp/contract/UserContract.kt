/*
 * Defines two MVP groups for the user. One updates profile fields into a PatientResult and reads a
 * ContractBean state, and the other removes the account by chatId.
 */
package com.lorvozo.doctor.chat.mvp.contract

import com.misanix.common.base.IBaseSupperView
import com.misanix.common.bean.EmptyBean
import com.misanix.common.bean.homebiz.ContractBean
import com.misanix.common.bean.homebiz.PatientResult
import com.misanix.common.core.network.Response
import io.reactivex.Observable
import java.util.HashMap

interface UserContract {
    interface Model {
        fun syncUpdateUser(params: HashMap<String, Any>): Observable<Response<PatientResult>>
        /**
         * asyncDealState takes no parameter map and has no matching Presenter method.
         */
        fun asyncDealState(): Observable<Response<ContractBean>>
    }

    interface View : IBaseSupperView {
        fun updateUserSuccess(item: PatientResult)
    }

    interface Presenter {
        /**
         * Gender is passed as an integer, and birthdayStr as a string.
         */
        fun updateUser(
            nickName: String,
            birthdayStr: String,
            mGender: Int,
            signature: String,
            faceUrl: String
        )
    }

    interface UserSetModel {
        /**
         * Account removal returns an EmptyBean, so delAccountSuccess carries no data.
         */
        fun syncRemoveAccount(params: HashMap<String, Any>): Observable<Response<EmptyBean>>
    }

    interface UserSetView : IBaseSupperView {
        fun delAccountSuccess()
    }

    interface UserSetPresenter {
        fun delAccount(chatId: String)
    }
}
