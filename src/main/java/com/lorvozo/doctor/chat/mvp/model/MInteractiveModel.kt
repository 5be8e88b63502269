/*
 * Fetches mine-count data through MxxNetClient.mxxService, passing params through createMd5Map
 * rather than a JSON body and returning the service's Observable unchanged.
 */
package com.lorvozo.doctor.chat.mvp.model

import com.misanix.common.bean.MineCountBean
import com.misanix.common.core.network.Response
import com.misanix.common.core.network.client.MxxNetClient
import com.misanix.common.core.network.request.AskParamsBody
import com.lorvozo.doctor.chat.mvp.contract.MInteractiveContract
import io.reactivex.Observable
import java.util.HashMap

class MInteractiveModel : AskParamsBody(), MInteractiveContract.Model {
    override fun asyncInteractive(params: HashMap<String, Any>): Observable<Response<MineCountBean>>
        = MxxNetClient.mxxService.asyncInteractive(createMd5Map(params))
}
