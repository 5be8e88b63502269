/*
 * Implements the notice Model by passing the map through the inherited createMd5Map to
 * mxxService.asyncNotice.
 */
package com.yn.medic.home.biz.mvp.model

import com.misanix.common.bean.homebiz.NoticeBean
import com.misanix.common.core.network.Response
import com.misanix.common.core.network.client.MxxNetClient
import com.misanix.common.core.network.request.AskParamsBody
import com.yn.medic.home.biz.mvp.contract.NoticeContract
import io.reactivex.Observable

/**
 * Declared open so HomeModel can extend it and reuse asyncNotice.
 */
open class NoticeModel : AskParamsBody(), NoticeContract.Model {

    override fun asyncNotice(params: HashMap<String, Any>): Observable<Response<NoticeBean>> {
        return MxxNetClient.mxxService
                .asyncNotice(createMd5Map(params))
    }
}
