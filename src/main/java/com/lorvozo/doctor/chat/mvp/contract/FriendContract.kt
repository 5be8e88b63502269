/*
 * Defines the MVP pieces for a friend lookup. The Presenter takes a phone number, the Model
 * queries with a parameter map, and the View gets either a QueryFriendBean or a failure message.
 */
package com.lorvozo.doctor.chat.mvp.contract

import com.misanix.common.base.IBaseSupperView
import com.misanix.common.bean.query.QueryFriendBean
import com.misanix.common.core.network.Response
import io.reactivex.Observable
import java.util.HashMap

class FriendContract {
    interface Model {
        fun asyncFriends(params: HashMap<String, Any>): Observable<Response<QueryFriendBean>>
    }

    interface View : IBaseSupperView {
        fun querySuccess(item: QueryFriendBean)
        fun queryFail(msg: String)
    }

    interface Presenter {
        fun asyncFriends(phone: String)
    }
}
