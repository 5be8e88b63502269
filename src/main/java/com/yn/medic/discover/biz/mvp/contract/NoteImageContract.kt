/*
 * Declares the presenter and view for the image note screen, covering note actions and paged
 * comments with replies. Presenter methods take plain ids, flags and strings. Results come back
 * through View callbacks whose bean types match the return types of MainDiscoverContract.Model.
 * Failures arrive as a message string through onNoteFail.
 */
package com.yn.medic.discover.biz.mvp.contract

import com.misanix.common.base.IBaseSupperView
import com.misanix.common.bean.discover.comment.CommentBean
import com.misanix.common.bean.discover.comment.ReplyBean
import com.misanix.common.bean.discover.note.CommentCBean
import com.misanix.common.bean.discover.note.NoteBean

interface NoteImageContract {

    interface Presenter {
        fun asyncNoteOwner(noteId:Int, onlySee:Int)

        /**
         * The three trailing ids default to 0, so a call passing only the note fields is valid.
         * Overriding classes inherit these defaults.
         */
        fun asyncNotePraise(noteId:Int, noteUserId:Int, isPraise:Boolean, commentId:Int = 0, commendUid:Int = 0, parentId:Int = 0)

        fun asyncNoteCollect(noteId:Int, isCollect:Boolean)

        fun asyncNoteShare(noteId:Int, chatId: String, isGroup: Boolean, content:String = "", type:String = "")

        fun asyncNoteTop(noteId:Int, topStatus:Int)

        fun asyncNoteDelete(noteId:Int)

        fun asyncNoteInfo(noteId:Int)

        fun asyncNoteComment(noteId:Int, content: String)

        fun asyncComment(noteId:Int, pageIndex:Int, parentId:Int = 0)

        /**
         * page comes after defaulted parameters, so a caller that skips parentCommentId or
         * replyCommentId must pass page by name.
         */
        fun asyncCommentChild(noteId:Int, id:Int, parentCommentId:Int = 0, replyCommentId:Int = 0, page:Int)

        fun asyncCommentDelete(id:Int, parentId:Int = 0)

        fun asyncReplyComment(noteId: Int, content: String, parentId: Int = 0, replyId: Int = 0)

        fun asyncNoteFollow(imNumber:String, userRole:String, follow: Boolean)

    }

    interface View : IBaseSupperView{
        fun showNoteInfo(item: NoteBean)

        fun createNoteComment(item: CommentBean)

        fun getComment(item: CommentBean)

        fun resultNoteOwner(onlySee:Int)

        fun resultNoteTop(topStatus:Int)

        fun resultNoteDelete()

        fun getReplyComments(item: ReplyBean)

        fun commentDelete(item: CommentCBean)

        fun createComment(item: ReplyBean)

        fun onNoteFail(msg: String)

        /**
         * These four callbacks have empty default bodies, so an implementing view overrides only
         * the ones it reacts to, while every other View method must be implemented.
         */
        fun collectSuccess() {}

        fun followSuccess() {}

        fun praiseSuccess() {}

        fun shareSuccess() {}


    }
}
