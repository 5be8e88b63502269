/*
 * Implements DoctorInfoContract.ContentModel for a doctor's notes. Both calls JSON-encode their
 * map with the inherited createJsonRequestBody, but they go to different service objects.
 */
package com.yn.medic.home.biz.mvp.model

import com.misanix.common.bean.EmptyBean
import com.misanix.common.bean.discover.note.NoteBean
import com.misanix.common.core.network.Response
import com.misanix.common.core.network.client.MxxNetClient
import com.misanix.common.core.network.request.AskParamsBody
import com.yn.medic.home.biz.mvp.contract.DoctorInfoContract
import io.reactivex.Observable

class DiscoverDoctorModel : AskParamsBody(), DoctorInfoContract.ContentModel {

    override fun asyncDoctorNote(params: HashMap<String, Any>): Observable<Response<NoteBean>> {
        return MxxNetClient.mxxService
                .asyncNote(createJsonRequestBody(params))
    }

    /**
     * Uses mxxNoteService rather than mxxService, so praise requests go through a separate client.
     */
    override fun asyncNotePraise(params: HashMap<String, Any>): Observable<Response<EmptyBean>> {
        return MxxNetClient.mxxNoteService
                .asyncNotePraise(createJsonRequestBody(params))
    }
}
