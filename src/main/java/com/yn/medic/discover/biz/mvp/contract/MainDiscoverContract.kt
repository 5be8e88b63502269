/*
 * Declares the contract for the discover home tabs together with a wide model for note operations.
 * The presenter has only asyncParentTab, and its result type matches View.getHomeDiscover, which
 * takes a list of MenuDiscoverBean. The model methods share their names with those on
 * NoteImageContract.Presenter and NoteVideoContract.Presenter, and their payload types match those
 * contracts' view callbacks.
 */
package com.yn.medic.discover.biz.mvp.contract

import com.misanix.common.base.IBaseSupperView
import com.misanix.common.bean.EmptyBean
import com.misanix.common.bean.discover.MenuDiscoverBean
import com.misanix.common.bean.discover.comment.CommentBean
import com.misanix.common.bean.discover.comment.ReplyBean
import com.misanix.common.bean.discover.note.CommentCBean
import com.misanix.common.bean.discover.note.NoteBean
import com.misanix.common.bean.discover.note.NoteDoctorBean
import com.misanix.common.core.network.Response

import io.reactivex.Observable

import java.util.HashMap

interface MainDiscoverContract {

    interface Presenter {
        /**
         * Implementations cannot change this default, so calling asyncParentTab() without a code
         * always uses the value fixed here.
         */
        fun asyncParentTab(code: String = "")
    }

    interface View : IBaseSupperView {
        fun getHomeDiscover(list: List<MenuDiscoverBean>)
    }

    interface Model {
        /**
         * Every model method takes a String-keyed HashMap of request fields built by the caller,
         * so this interface does not fix which keys each request needs.
         */
        fun asyncParentTab(params: HashMap<String, @JvmSuppressWildcards Any>): Observable<Response<List<MenuDiscoverBean>>>

        fun asyncNote(params: HashMap<String, @JvmSuppressWildcards Any>): Observable<Response<NoteBean>>

        /**
         * Owner, delete, praise, collect, share, top and follow requests all return EmptyBean, so
         * callers get no payload from them beyond the Response itself.
         */
        fun asyncNoteOwner(params: HashMap<String, @JvmSuppressWildcards Any>): Observable<Response<EmptyBean>>

        fun asyncNoteDelete(params: HashMap<String, @JvmSuppressWildcards Any>): Observable<Response<EmptyBean>>

        fun asyncNotePraise(params: HashMap<String, @JvmSuppressWildcards Any>): Observable<Response<EmptyBean>>

        fun asyncNoteCollect(params: HashMap<String, @JvmSuppressWildcards Any>): Observable<Response<EmptyBean>>

        fun asyncNoteShare(params: HashMap<String, @JvmSuppressWildcards Any>): Observable<Response<EmptyBean>>

        fun asyncNoteTop(params: HashMap<String, @JvmSuppressWildcards Any>): Observable<Response<EmptyBean>>

        fun asyncNoteInfo(params: HashMap<String, @JvmSuppressWildcards Any>): Observable<Response<NoteBean>>

        /**
         * asyncNoteVideo, asyncNoteInfo and asyncFamousNote return NoteBean just as asyncNote
         * does, and only asyncDoctorNote uses NoteDoctorBean.
         */
        fun asyncNoteVideo(params: HashMap<String, @JvmSuppressWildcards Any>): Observable<Response<NoteBean>>

        fun asyncDoctorNote(params: HashMap<String, @JvmSuppressWildcards Any>): Observable<Response<NoteDoctorBean>>

        fun asyncFamousNote(params: HashMap<String, @JvmSuppressWildcards Any>): Observable<Response<NoteBean>>

        fun asyncNoteFollow(params: HashMap<String, @JvmSuppressWildcards Any>): Observable<Response<EmptyBean>>

        /**
         * These types line up with the note views. CommentBean matches createNoteComment and
         * getComment. ReplyBean from asyncCommentChild and asyncReplyComment matches
         * getReplyComments and createComment. CommentCBean matches commentDelete.
         */
        fun asyncNoteComment(params: HashMap<String, @JvmSuppressWildcards Any>): Observable<Response<CommentBean>>

        fun asyncComment(params: HashMap<String, @JvmSuppressWildcards Any>): Observable<Response<CommentBean>>

        fun asyncCommentChild(params: HashMap<String, @JvmSuppressWildcards Any>): Observable<Response<ReplyBean>>

        fun asyncCommentDelete(params: HashMap<String, @JvmSuppressWildcards Any>): Observable<Response<CommentCBean>>

        fun asyncReplyComment(params: HashMap<String, @JvmSuppressWildcards Any>): Observable<Response<ReplyBean>>
    }
}
