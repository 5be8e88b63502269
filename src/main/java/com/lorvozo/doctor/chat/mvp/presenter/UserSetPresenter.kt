/*
 * Removes an account. delAccount sends the chat ID under the imNumber key through UserModel and
 * registers the request with the base presenter, which calls delAccountSuccess once the server
 * reports success.
 */
package com.lorvozo.doctor.chat.mvp.presenter

import com.misanix.common.base.BaseSupperObserver
import com.misanix.common.base.BaseSupperPresenter
import com.misanix.common.bean.EmptyBean
import com.misanix.common.core.network.Response
import com.lorvozo.doctor.chat.mvp.contract.UserContract
import com.lorvozo.doctor.chat.mvp.model.UserModel

import java.util.HashMap

class UserSetPresenter(baseView: UserContract.UserSetView)
    : BaseSupperPresenter<UserContract.UserSetView>(baseView), UserContract.UserSetPresenter {

    private val model = UserModel()

    override fun delAccount(chatID: String) {
        val map = HashMap<String, Any>()
        map["imNumber"] = chatID

        model.syncRemoveAccount(map).run {
            addDisposable(this, object : BaseSupperObserver<EmptyBean>(baseView, false) {
                override fun onSuccess(o: Response<EmptyBean>?) {
                    baseView.delAccountSuccess()
                }
                // A failed removal reports nothing, so delAccountSuccess is the only outcome the
                // view sees.
                override fun onError(msg: String) { }
            })
        }
    }
}
