/*
 * Looks up friends through MxxNetClient.mxxIMService, sending the caller's params as a JSON
 * request body and handing back the service's Observable as is.
 */
package com.lorvozo.doctor.chat.mvp.model

import com.misanix.common.bean.query.QueryFriendBean
import com.misanix.common.core.network.Response
import com.misanix.common.core.network.client.MxxNetClient
import com.misanix.common.core.network.request.AskParamsBody
import com.lorvozo.doctor.chat.mvp.contract.FriendContract
import io.reactivex.Observable
import java.util.HashMap

class FriendModel : AskParamsBody(), FriendContract.Model {
    /**
     * The contract method asyncFriends is backed by the service's findFriendsByPhone call.
     */
    override fun asyncFriends(params: HashMap<String, Any>): Observable<Response<QueryFriendBean>>
        = MxxNetClient.mxxIMService.findFriendsByPhone(createJsonRequestBody(params))
}
