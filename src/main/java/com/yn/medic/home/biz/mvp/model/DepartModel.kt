/*
 * Implements DepartContract.Model over mxxService. Only the detail query encodes its parameters,
 * with the inherited createJsonRequestBody; the two list queries send the raw map.
 */
package com.yn.medic.home.biz.mvp.model

import com.misanix.common.bean.homebiz.DepartBean
import com.misanix.common.bean.homebiz.DepartDetailBean
import com.misanix.common.core.network.Response
import com.misanix.common.core.network.client.MxxNetClient
import com.misanix.common.core.network.request.AskParamsBody
import com.yn.medic.home.biz.mvp.contract.DepartContract
import io.reactivex.Observable

class DepartModel : AskParamsBody(), DepartContract.Model {

    override fun syncDepart(params: HashMap<String, Any>): Observable<Response<MutableList<DepartBean>>> {

        return MxxNetClient.mxxService
                .asyncDepart(params)
    }

    /**
     * Search reuses syncDepartHome, the same service call that HomeModel.asyncDepartHome makes, so
     * both share one request shape and result type.
     */
    override fun syncSearchDepart(params: HashMap<String, Any>): Observable<Response<MutableList<DepartBean>>> {
        return MxxNetClient.mxxService
                .syncDepartHome(params)
    }

    override fun syncDepartInfo(params: HashMap<String, Any>): Observable<Response<DepartDetailBean>> {
        return MxxNetClient.mxxService
                .asyncDepartInfo(createJsonRequestBody(params))
    }
}
