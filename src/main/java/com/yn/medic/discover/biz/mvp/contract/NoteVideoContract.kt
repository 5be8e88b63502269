/*
 * Declares the presenter and view for the video note screen. It largely mirrors NoteImageContract
 * but uses separate types, different parameter orders and fewer defaults. Video notes are
 * requested in pages through asyncNoteVideo and delivered to getNoteVideo as a NoteBean.
 */
package com.yn.medic.discover.biz.mvp.contract

import com.misanix.common.base.IBaseSupperView
import com.misanix.common.bean.discover.comment.CommentBean
import com.misanix.common.bean.discover.comment.ReplyBean
import com.misanix.common.bean.discover.note.CommentCBean
import com.misanix.common.bean.discover.note.NoteBean

interface NoteVideoContract {

    interface Presenter {
        fun asyncNoteOwner(noteId:Int, onlySee:Int)

        fun asyncNotePraise(noteId:Int, userId:Int, isLike:Boolean, commentId:Int = 0, commendUid:Int = 0, parentId:Int = 0)

        fun asyncNoteCollect(noteId:Int, isCollect:Boolean)

        fun asyncNoteShare(noteId:Int, chatId: String, isGroup: Boolean, content:String = "", type:String = "")

        fun asyncNoteTop(noteId:Int,topStatus:Int)

        fun asyncNoteDelete(id:Int)

        fun asyncNoteInfo(noteId:Int)

        fun asyncNoteVideo(noteId:Int, pageIndex:Int)

        fun asyncNoteComment(noteId:Int, message: String)

        fun asyncComment(noteId:Int, cPageIndex: Int)

        /**
         * The argument order differs from NoteImageContract: id comes before noteId and no
         * parameter has a default. Code shared between the two screens must therefore match the
         * order of each signature.
         */
        fun asyncCommentChild(id:Int, noteId: Int, parentId:Int, replyId:Int, page:Int)

        fun asyncCommentDelete(id:Int, parentId: Int)

        /**
         * Unlike the image variant, message comes last here and parentId and replyId are required.
         */
        fun asyncReplyComment(noteId: Int, parentId: Int, replyId:Int, message: String)

        fun asyncNoteFollow(imNumber:String, userRole:String, isFollow: Boolean)

    }

    /**
     * Every callback here is abstract, unlike the image view's four success hooks. getCommentFail
     * is a failure hook separate from onNoteFail and carries no message.
     */
    interface View : IBaseSupperView{
        fun getNoteVideo(item: NoteBean)

        fun getComment(item: CommentBean)

        fun commentDelete(item: CommentCBean)

        fun createComment(item: ReplyBean)

        fun createNoteComment(item: CommentBean)

        fun resultNoteOwner(onlySee:Int)

        fun resultNoteTop(topStatus: Int)

        fun resultNoteDelete()

        fun showNoteInfo(item: NoteBean)

        fun getReplyComments(item: ReplyBean)

        fun getCommentFail()

        fun onNoteFail(msg:String)
    }
}
