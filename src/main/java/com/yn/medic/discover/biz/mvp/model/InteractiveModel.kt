/*
 * Requests for the user's own note lists, fans, follows and interaction messages. List reads go
 * out as md5 maps, and the follow action goes out as a JSON body.
 */
package com.yn.medic.discover.biz.mvp.model

import com.misanix.common.bean.EmptyBean
import com.misanix.common.bean.discover.InteractiveMsgBean
import com.misanix.common.bean.discover.note.NoteBean
import com.misanix.common.bean.discover.note.NoteUserBean
import com.misanix.common.core.network.Response
import com.misanix.common.core.network.client.MxxNetClient
import com.misanix.common.core.network.request.AskParamsBody
import com.yn.medic.discover.biz.mvp.contract.InteractiveContract
import io.reactivex.Observable
import java.util.HashMap

/**
 * 我的点赞/收藏、粉丝、关注与互动消息
 */
class InteractiveModel : AskParamsBody(), InteractiveContract.Model {

    /**
     * path is passed straight to the service, so the caller picks which list comes back.
     */
    override fun asyncMineNote(path: String, params: HashMap<String, Any>): Observable<Response<NoteBean>> =
        MxxNetClient.mxxNoteService.asyncMineNote(path, createMd5Map(params))

    override fun asyncActiveMsg(params: HashMap<String, Any>): Observable<Response<InteractiveMsgBean>> =
        MxxNetClient.mxxNoteService.asyncActiveMsg(createMd5Map(params))

    /**
     * Fans and follows share service.asyncInteractive, and only path tells them apart.
     */
    override fun asyncMineFans(path: String, params: HashMap<String, Any>): Observable<Response<NoteUserBean>> =
        MxxNetClient.mxxNoteService.asyncInteractive(path, createMd5Map(params))

    override fun asyncMineFollow(path: String, params: HashMap<String, Any>): Observable<Response<NoteUserBean>> =
        MxxNetClient.mxxNoteService.asyncInteractive(path, createMd5Map(params))

    /**
     * Not in InteractiveContract.Model, so callers need an InteractiveModel reference.
     */
    fun asyncNoteFollow(params: HashMap<String, Any>): Observable<Response<EmptyBean>> =
        MxxNetClient.mxxNoteService.asyncNoteFollow(createJsonRequestBody(params))
}
