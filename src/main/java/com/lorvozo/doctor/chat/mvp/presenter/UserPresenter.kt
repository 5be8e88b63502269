/*
 * Sends edited profile fields to the server. updateUser packs them into a map, UserModel builds
 * the update request, and the base presenter tracks the subscription so the returned PatientResult
 * reaches updateUserSuccess.
 */
package com.lorvozo.doctor.chat.mvp.presenter

import com.misanix.common.base.BaseSupperObserver
import com.misanix.common.base.BaseSupperPresenter
import com.misanix.common.bean.homebiz.PatientResult
import com.misanix.common.core.network.Response
import com.lorvozo.doctor.chat.mvp.contract.UserContract
import com.lorvozo.doctor.chat.mvp.model.UserModel

import java.util.HashMap

class UserPresenter(baseView: UserContract.View?)
    : BaseSupperPresenter<UserContract.View>(baseView), UserContract.Presenter {

    private val model = UserModel()


    /**
     * 上传更新用户个人信息
     */
    override fun updateUser(nickName: String, birthdayStr: String, mGender: Int, signature: String, faceUrl: String) {
        // Keys are the request's field names: faceUrl is sent as avatarUrl, gender as an Int, and
        // birthday as the string the caller formats.
        val map = HashMap<String, Any>()
        map["nickname"] = nickName
        map["avatarUrl"] = faceUrl
        map["gender"] = mGender
        map["birthday"] = birthdayStr
        map["signature"] = signature
        val observable = model.syncUpdateUser(map)
        addDisposable(observable, object : BaseSupperObserver<Any?>(baseView, false) {
            override fun onSuccess(o: Response<*>?) {
                val data = o?.data as PatientResult
                baseView.updateUserSuccess(data)
            }

            // On error the view receives no callback.
            override fun onError(msg: String) { }
        })
    }
    

}
