/*
 * Defines the MVP pieces for joining a group. The Presenter takes groupId and chatId, and the
 * Model's integer response reaches the View as a state code.
 */
package com.lorvozo.doctor.chat.mvp.contract

import com.misanix.common.base.IBaseSupperView
import com.misanix.common.core.network.Response
import io.reactivex.Observable
import java.util.HashMap

interface GroupContract {

    interface Model {
        fun asyncJoinGroup(params: HashMap<String, Any>): Observable<Response<Int>>
    }

    interface View : IBaseSupperView {
        fun getJoinGroupResult(state: Int)
    }

    interface Presenter {
        fun asyncJoinGroup(groupId: String, chatId: String)
    }
}
