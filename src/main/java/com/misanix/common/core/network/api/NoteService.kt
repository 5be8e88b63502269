/*
 * Declares the Retrofit endpoints the app calls for notes, topics, comments, messages and note
 * actions, plus one hospital lookup and one complaint-type lookup. MxxNetClient turns it into a
 * proxy through BaseNetClient.getService, so every relative path here resolves against that
 * client's base URL and passes through its cache and header interceptors. Each method returns a
 * cold RxJava2 Observable that sends the request only when subscribed and wraps the parsed body in
 * Response. GET methods send a query map, while POST methods take a prebuilt RequestBody that the
 * Gson converter passes through unchanged.
 */
package com.misanix.common.core.network.api

import com.misanix.common.bean.EmptyBean
import com.misanix.common.bean.discover.InteractiveMsgBean
import com.misanix.common.bean.discover.MenuDiscoverBean
import com.misanix.common.bean.discover.comment.CommentBean
import com.misanix.common.bean.discover.comment.ReplyBean
import com.misanix.common.bean.discover.note.CommentCBean
import com.misanix.common.bean.discover.note.NoteBean
import com.misanix.common.bean.discover.note.NoteDoctorBean
import com.misanix.common.bean.discover.note.NoteUserBean
import com.misanix.common.bean.discover.topic.TopicTagBean
import com.misanix.common.bean.homebiz.ComplaintBean
import com.misanix.common.bean.homebiz.ComplaintTypeBean
import com.misanix.common.bean.homebiz.HospitalBean
import com.misanix.common.core.network.Response
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap
import java.util.HashMap

/**
 * Note API入口
 */
interface NoteService {
    /**
     * Each map entry becomes a query parameter from the toString of its value, and Retrofit
     * rejects a null key or value with IllegalArgumentException when the request is built.
     */
    @GET("find/info/detail/note")
    fun asyncNoteInfo(@QueryMap params: HashMap<String, Any>): Observable<Response<NoteBean>>

    @GET("find/info/detail/doctor")
    fun asyncDoctorInfo(@QueryMap params: HashMap<String, Any>): Observable<Response<NoteDoctorBean>>

    /**
     * Shares find/info/list with asyncNoteDoctor, so the same response is parsed as NoteBean here
     * and as NoteDoctorBean there, and the caller must pick the method whose bean matches what the
     * body asks for.
     */
    @POST("find/info/list")
    fun asyncNote(@Body requestBody: RequestBody): Observable<Response<NoteBean>>

    @POST("find/note/create")
    fun asyncNotePush(@Body requestBody: RequestBody): Observable<Response<EmptyBean>>

    @POST("find/info/list")
    fun asyncNoteDoctor(@Body requestBody: RequestBody): Observable<Response<NoteDoctorBean>>

    @GET("find/info/video/list")
    fun asyncNoteVideo(@QueryMap params: HashMap<String, Any>): Observable<Response<NoteBean>>

    @GET("find/note/search/topic")
    fun asyncNoteTopic(@QueryMap params: HashMap<String, Any>): Observable<Response<TopicTagBean>>

    /**
     * {path} is filled from path and URL-encoded, so a value containing a slash is sent as %2F
     * instead of adding a segment; asyncInteractive uses the same template but parses
     * NoteUserBean.
     */
    @GET("find/{path}/list")
    fun asyncMineNote(@Path("path") path: String, @QueryMap params: HashMap<String, Any>): Observable<Response<NoteBean>>

    @GET("find/topic/detail")
    fun asyncTopicInfo(@QueryMap params: HashMap<String, Any>): Observable<Response<TopicTagBean>>

    @GET("find/topics/list")
    fun asyncTopic(@QueryMap params: HashMap<String, Any>): Observable<Response<TopicTagBean>>

    @POST("hospital/detail/hosp")
    fun asyncHospitalInfo(@Body requestBody: RequestBody): Observable<Response<HospitalBean>>

    @GET("find/{path}/list")
    fun asyncInteractive(@Path("path") path: String, @QueryMap params: HashMap<String, Any>): Observable<Response<NoteUserBean>>

    @GET("find/message/list")
    fun asyncActiveMsg(@QueryMap params: HashMap<String, Any>): Observable<Response<InteractiveMsgBean>>

    /**
     * The data is parsed straight into a List of MenuDiscoverBean rather than a single wrapper
     * bean.
     */
    @GET("find/tabcard/list")
    fun asyncParentTab(@QueryMap params: HashMap<String, Any>): Observable<Response<List<MenuDiscoverBean>>>

    @GET("find/comment/parentlist")
    fun asyncComment(@QueryMap params: HashMap<String, Any>): Observable<Response<CommentBean>>

    @GET("find/comment/childlist")
    fun asyncCommentChild(@QueryMap params: HashMap<String, Any>): Observable<Response<ReplyBean>>

    /**
     * Same endpoint as asyncReplyComment; which bean is parsed depends only on the method called,
     * not on the request body.
     */
    @POST("find/note/comment")
    fun asyncNoteComment(@Body requestBody: RequestBody): Observable<Response<CommentBean>>

    @POST("find/note/comment")
    fun asyncReplyComment(@Body requestBody: RequestBody): Observable<Response<ReplyBean>>

    @POST("find/note/comment/delete")
    fun asyncCommentDelete(@Body requestBody: RequestBody): Observable<Response<CommentCBean>>

    @POST("find/note/noteInfrom")
    fun asyncComplaint(@Body requestBody: RequestBody): Observable<Response<ComplaintBean>>

    /**
     * Takes no parameters, so it always hits the same URL, and as a GET it may be answered from
     * the one-hour disk cache.
     */
    @GET("detadic/inform/type")
    fun asyncType(): Observable<Response<List<ComplaintTypeBean>>>

    /**
     * These action endpoints return EmptyBean, so callers get only the Response envelope, and as
     * POSTs they are never served from the OkHttp cache.
     */
    @POST("find/note/like")
    fun asyncNotePraise(@Body requestBody: RequestBody): Observable<Response<EmptyBean>>

    @POST("find/note/collect")
    fun asyncNoteCollect(@Body requestBody: RequestBody): Observable<Response<EmptyBean>>

    @POST("find/note/share")
    fun asyncNoteShare(@Body requestBody: RequestBody): Observable<Response<EmptyBean>>

    @POST("find/note/follow")
    fun asyncNoteFollow(@Body requestBody: RequestBody): Observable<Response<EmptyBean>>

    @POST("find/note/topstatus")
    fun asyncNoteTop(@Body requestBody: RequestBody): Observable<Response<EmptyBean>>

    @POST("find/note/see")
    fun asyncNoteOwner(@Body requestBody: RequestBody): Observable<Response<EmptyBean>>

    @POST("find/note/delete")
    fun asyncNoteDelete(@Body requestBody: RequestBody): Observable<Response<EmptyBean>>
}
