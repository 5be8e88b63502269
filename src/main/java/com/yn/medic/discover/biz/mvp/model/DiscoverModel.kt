/*
 * Builds the discover-module requests. Each method takes a HashMap of parameters and turns it into
 * either an md5 map or a JSON request body, both inherited from AskParamsBody. It then returns the
 * matching service call's Observable without subscribing to it. The overrides serve
 * MainDiscoverContract.Model. The four extra public methods are reachable only through a
 * DiscoverModel reference, as the presenters shown here use it, and each of those presenters
 * creates its own instance.
 */
package com.yn.medic.discover.biz.mvp.model

import com.misanix.common.bean.EmptyBean
import com.misanix.common.bean.discover.MenuDiscoverBean
import com.misanix.common.bean.discover.comment.CommentBean
import com.misanix.common.bean.discover.comment.ReplyBean
import com.misanix.common.bean.discover.note.CommentCBean
import com.misanix.common.bean.discover.note.NoteBean
import com.misanix.common.bean.discover.note.NoteDoctorBean
import com.misanix.common.bean.homebiz.ComplaintBean
import com.misanix.common.bean.homebiz.ComplaintTypeBean
import com.misanix.common.bean.homebiz.HospitalBean
import com.misanix.common.core.network.Response
import com.misanix.common.core.network.client.MxxNetClient
import com.misanix.common.core.network.request.AskParamsBody
import com.yn.medic.discover.biz.mvp.contract.MainDiscoverContract
import io.reactivex.Observable
import java.util.HashMap

/**
 * 发现页的数据：GET 接口带签名的参数表，POST 接口以 json 请求体发出
 */
class DiscoverModel : AskParamsBody(), MainDiscoverContract.Model {

    /**
     * A getter with no backing field, so each call reads MxxNetClient.mxxNoteService again instead
     * of keeping it.
     */
    private val service get() = MxxNetClient.mxxNoteService

    /**
     * Encoded with createMd5Map, as are note info, note video, comment list, comment children and
     * doctor info.
     */
    override fun asyncParentTab(params: HashMap<String, Any>): Observable<Response<List<MenuDiscoverBean>>> =
        service.asyncParentTab(createMd5Map(params))

    /**
     * Sent as a JSON body. The same encoding is used by owner, delete, praise, collect, share,
     * top, the doctor list, follow, comment, comment delete, reply, hospital info and complaint.
     */
    override fun asyncNote(params: HashMap<String, Any>): Observable<Response<NoteBean>> =
        service.asyncNote(createJsonRequestBody(params))

    override fun asyncNoteOwner(params: HashMap<String, Any>): Observable<Response<EmptyBean>> =
        service.asyncNoteOwner(createJsonRequestBody(params))

    override fun asyncNoteDelete(params: HashMap<String, Any>): Observable<Response<EmptyBean>> =
        service.asyncNoteDelete(createJsonRequestBody(params))

    override fun asyncNotePraise(params: HashMap<String, Any>): Observable<Response<EmptyBean>> =
        service.asyncNotePraise(createJsonRequestBody(params))

    override fun asyncNoteCollect(params: HashMap<String, Any>): Observable<Response<EmptyBean>> =
        service.asyncNoteCollect(createJsonRequestBody(params))

    override fun asyncNoteShare(params: HashMap<String, Any>): Observable<Response<EmptyBean>> =
        service.asyncNoteShare(createJsonRequestBody(params))

    override fun asyncNoteTop(params: HashMap<String, Any>): Observable<Response<EmptyBean>> =
        service.asyncNoteTop(createJsonRequestBody(params))

    override fun asyncNoteInfo(params: HashMap<String, Any>): Observable<Response<NoteBean>> =
        service.asyncNoteInfo(createMd5Map(params))

    override fun asyncNoteVideo(params: HashMap<String, Any>): Observable<Response<NoteBean>> =
        service.asyncNoteVideo(createMd5Map(params))

    /**
     * Calls service.asyncNoteDoctor, whose name differs from this method's.
     */
    override fun asyncDoctorNote(params: HashMap<String, Any>): Observable<Response<NoteDoctorBean>> =
        service.asyncNoteDoctor(createJsonRequestBody(params))

    /**
     * Hits the same service.asyncNote endpoint as asyncNote; only the caller's parameters differ.
     * For example, FamousContentPresenter adds type user and imNumber.
     */
    override fun asyncFamousNote(params: HashMap<String, Any>): Observable<Response<NoteBean>> =
        service.asyncNote(createJsonRequestBody(params))

    override fun asyncNoteFollow(params: HashMap<String, Any>): Observable<Response<EmptyBean>> =
        service.asyncNoteFollow(createJsonRequestBody(params))

    override fun asyncNoteComment(params: HashMap<String, Any>): Observable<Response<CommentBean>> =
        service.asyncNoteComment(createJsonRequestBody(params))

    /**
     * Comment pages are read with the md5 map, while posting a comment through asyncNoteComment
     * uses a JSON body.
     */
    override fun asyncComment(params: HashMap<String, Any>): Observable<Response<CommentBean>> =
        service.asyncComment(createMd5Map(params))

    override fun asyncCommentChild(params: HashMap<String, Any>): Observable<Response<ReplyBean>> =
        service.asyncCommentChild(createMd5Map(params))

    override fun asyncCommentDelete(params: HashMap<String, Any>): Observable<Response<CommentCBean>> =
        service.asyncCommentDelete(createJsonRequestBody(params))

    override fun asyncReplyComment(params: HashMap<String, Any>): Observable<Response<ReplyBean>> =
        service.asyncReplyComment(createJsonRequestBody(params))

    /**
     * Not part of the contract, and it is called through FamousDoctorPresenter's DiscoverModel
     * field.
     */
    fun asyncDoctorInfo(params: HashMap<String, Any>): Observable<Response<NoteDoctorBean>> =
        service.asyncDoctorInfo(createMd5Map(params))

    fun asyncHospitalInfo(params: HashMap<String, Any>): Observable<Response<HospitalBean>> =
        service.asyncHospitalInfo(createJsonRequestBody(params))

    /**
     * The only call that takes no parameters, so nothing is encoded.
     */
    fun asyncType(): Observable<Response<List<ComplaintTypeBean>>> = service.asyncType()

    fun asyncComplaint(params: HashMap<String, Any>): Observable<Response<ComplaintBean>> =
        service.asyncComplaint(createJsonRequestBody(params))
}
