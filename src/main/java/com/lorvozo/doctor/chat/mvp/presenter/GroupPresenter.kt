/*
 * Asks the server to add a chat user to a group and hands the integer result to the view.
 */
package com.lorvozo.doctor.chat.mvp.presenter

import com.misanix.common.base.BaseSupperObserver
import com.misanix.common.base.BaseSupperPresenter
import com.misanix.common.core.network.Response
import com.lorvozo.doctor.chat.mvp.contract.GroupContract
import com.lorvozo.doctor.chat.mvp.model.GroupModel

class GroupPresenter(baseView: GroupContract.View) : BaseSupperPresenter<GroupContract.View>(baseView), GroupContract.Presenter {

    private val groupModel = GroupModel()

    override fun asyncJoinGroup(groupId: String, chatId: String) {

        val hashMap = HashMap<String, Any>()
        hashMap["groupId"] = groupId
        // The chatId argument is sent under the imNumber key.
        hashMap["imNumber"] = chatId
        val asyncJoinGroup = groupModel.asyncJoinGroup(hashMap)
        addDisposable(asyncJoinGroup, object : BaseSupperObserver<Int>(baseView, true) {
            override fun onSuccess(t: Response<Int>?) {

                baseView.getJoinGroupResult(t?.data as Int)
            }

            // Failures are dropped silently, so the view learns nothing when the join request
            // fails.
            override fun onError(msg: String) {
            }
        })
    }
}
