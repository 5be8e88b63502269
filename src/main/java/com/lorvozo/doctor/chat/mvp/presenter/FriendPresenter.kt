/*
 * Searches for friends by a phone string and passes either the result or the error message to the
 * view.
 */
package com.lorvozo.doctor.chat.mvp.presenter

import com.misanix.common.base.BaseSupperObserver
import com.misanix.common.base.BaseSupperPresenter
import com.misanix.common.bean.query.QueryFriendBean
import com.misanix.common.core.network.Response
import com.lorvozo.doctor.chat.mvp.contract.FriendContract
import com.lorvozo.doctor.chat.mvp.model.FriendModel

class FriendPresenter(baseView: FriendContract.View) : BaseSupperPresenter<FriendContract.View>(baseView), FriendContract.Presenter {

    private val model = FriendModel()

    override fun asyncFriends(phone: String) {

        // Page and page size are fixed at 1 and 20, so every search asks for the same first page.
        // The phone text goes under infoStr.
        val hashMap = HashMap<String, Any>()
        hashMap["page"] = 1
        hashMap["pageSize"] = 20
        hashMap["infoStr"] = phone

        val asyncFriends = model.asyncFriends(hashMap)
        addDisposable(asyncFriends, object : BaseSupperObserver<QueryFriendBean>(baseView) {
            override fun onSuccess(t: Response<QueryFriendBean>?) {
                baseView.querySuccess(t?.data as QueryFriendBean)
            }

            // Unlike most of the other presenters here, this one passes the error text to the
            // view.
            override fun onError(msg: String) {
                baseView.queryFail(msg)
            }
        })
    }

}
