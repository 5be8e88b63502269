/*
 * Sends a join-group request through MxxNetClient.mxxService with the params encoded as a JSON
 * body; the Observable yields a Response carrying an Int.
 */
package com.lorvozo.doctor.chat.mvp.model

import com.misanix.common.core.network.Response
import com.misanix.common.core.network.client.MxxNetClient
import com.misanix.common.core.network.request.AskParamsBody
import com.lorvozo.doctor.chat.mvp.contract.GroupContract
import io.reactivex.Observable
import java.util.HashMap

class GroupModel : AskParamsBody(), GroupContract.Model {
    override fun asyncJoinGroup(params: HashMap<String, Any>): Observable<Response<Int>>
        = MxxNetClient.mxxService.asyncJoinGroup(createJsonRequestBody(params))
}
