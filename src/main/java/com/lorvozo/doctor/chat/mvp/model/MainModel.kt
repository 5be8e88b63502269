/*
 * Queries for an update through MxxNetClient.mxxService.asyncUpdate, passing the params through
 * createMd5Map and returning the Observable of Response<UpdateBean> for the caller to subscribe
 * to.
 */
package com.lorvozo.doctor.chat.mvp.model

import com.misanix.common.bean.UpdateBean
import com.misanix.common.core.network.Response
import com.misanix.common.core.network.client.MxxNetClient
import com.misanix.common.core.network.request.AskParamsBody
import com.lorvozo.doctor.chat.mvp.contract.MainContract
import io.reactivex.Observable
import java.util.HashMap

class MainModel : AskParamsBody(), MainContract.Model {
    override fun asyncUpdate(params: HashMap<String, Any>): Observable<Response<UpdateBean>>  = MxxNetClient.mxxService.asyncUpdate(createMd5Map(params))
}
