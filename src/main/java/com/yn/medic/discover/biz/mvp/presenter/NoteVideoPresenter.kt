/*
 * Turns each view request about a note (info, video pages, likes, collects, follows, comments and
 * replies, shares, pinning, deletion, visibility) into a parameter map and passes it to the
 * matching DiscoverModel call. Each resulting stream is registered through addDisposable together
 * with an observer. Some requests use named observer classes, and some of those also receive the
 * presenter itself. The rest use anonymous BaseSupperObserver subclasses, whose onSuccess hands
 * the response data to one view callback and whose onError only logs the message, leaving the view
 * uninformed.
 */
package com.yn.medic.discover.biz.mvp.presenter

import com.misanix.common.base.BaseSupperObserver
import com.misanix.common.base.BaseSupperPresenter
import com.misanix.common.bean.EmptyBean
import com.misanix.common.bean.discover.comment.CommentBean
import com.misanix.common.bean.discover.comment.ReplyBean
import com.misanix.common.bean.discover.note.CommentCBean
import com.misanix.common.core.ext.logd
import com.misanix.common.core.network.Response
import com.yn.medic.discover.biz.mvp.contract.NoteVideoContract
import com.yn.medic.discover.biz.mvp.model.DiscoverModel

class NoteVideoPresenter(baseView: NoteVideoContract.View) :
    BaseSupperPresenter<NoteVideoContract.View>(baseView), NoteVideoContract.Presenter {

    /**
     * Created once per presenter and shared by every request method below.
     */
    private val model: DiscoverModel = DiscoverModel()

    override fun asyncNoteInfo(noteId: Int) {
        val map = hashMapOf<String, Any>()
        map["id"] = noteId
        addDisposable(model.asyncNoteInfo(map), NoteInfoObserver(this,baseView))
    }

    override fun asyncNoteVideo(noteId: Int, pageIndex: Int) {
        val map = hashMapOf<String, Any>()
        map["id"] = noteId
        map["page"] = pageIndex
        // The page size is fixed at 20, while the page index is sent exactly as the caller gives
        // it, so the caller keeps track of paging.
        map["pageSize"] = 20
        addDisposable(model.asyncNoteVideo(map), NoteVideoObserver(this,baseView))
    }

    override fun asyncNotePraise(
        noteId: Int, userId: Int, isLike: Boolean, commentId: Int, commendUid: Int,
        parentId: Int
    ) {
        val map = hashMapOf<String, Any>()
        map["noteId"] = noteId
        map["noteUserId"] = userId
        // Booleans travel as 1 or 0, so isLike true sends status 1.
        map["status"] = if (isLike) 1 else 0
        map["commentId"] = commentId
        // The userId parameter fills noteUserId, and commendUid fills userId; the map keys follow
        // this mapping, not the parameter names.
        map["userId"] = commendUid
        map["parentCommentId"] = parentId
        addDisposable(model.asyncNotePraise(map), NotePraiseObserver(baseView))
    }

    override fun asyncNoteCollect(noteId: Int, isCollect: Boolean) {
        val map = hashMapOf<String, Any>()
        map["noteId"] = noteId
        map["status"] = if (isCollect) 1 else 0
        addDisposable(model.asyncNoteCollect(map), NoteCollectObserver(baseView))
    }

    override fun asyncNoteFollow(imNumber: String, userRole: String, isFollow: Boolean) {
        val map = hashMapOf<String, Any>()
        map["fansImNumber"] = imNumber
        map["fansRole"] = userRole
        map["status"] = if (isFollow) 1 else 0
        addDisposable(model.asyncNoteFollow(map), NoteFollowObserver(baseView))
    }

    override fun asyncNoteComment(noteId: Int, message: String) {
        val map = hashMapOf<String, Any>()
        map["noteId"] = noteId
        map["content"] = message
        // Both ids are sent as 0 here, whereas asyncReplyComment fills them from its arguments;
        // the rest of the map is built the same way.
        map["parentCommentId"] = 0
        map["replyCommentId"] = 0
        addDisposable(
            model.asyncNoteComment(map),
            object : BaseSupperObserver<CommentBean>(baseView) {
                override fun onError(msg: String) {
                    msg.logd()
                }

                override fun onSuccess(o: Response<out CommentBean>?) {
                    // The response data is cast to a non-null CommentBean, so a null response or
                    // null data makes this cast throw inside onSuccess instead of reaching the
                    // view.
                    baseView.createNoteComment(o?.data as CommentBean)
                }
            })
    }

    override fun asyncReplyComment(noteId: Int, parentId: Int, replyId: Int, message: String) {
        val map = hashMapOf<String, Any>()
        map["noteId"] = noteId
        map["content"] = message
        map["parentCommentId"] = parentId
        map["replyCommentId"] = replyId
        addDisposable(
            model.asyncReplyComment(map),
            object : BaseSupperObserver<ReplyBean>(baseView) {
                override fun onError(msg: String) {
                    msg.logd()
                }

                override fun onSuccess(o: Response<out ReplyBean>?) {
                    // Reply results go to createComment, not createNoteComment, so the view
                    // handles the two comment kinds separately.
                    baseView.createComment(o?.data as ReplyBean)
                }
            })
    }

    override fun asyncCommentDelete(id: Int, parentId: Int) {
        val map = hashMapOf<String, Any>()
        map["id"] = id
        map["parentCommentId"] = parentId
        // The view receives the server's CommentCBean from the delete call, not the ids that were
        // sent.
        addDisposable(model.asyncCommentDelete(map),object :BaseSupperObserver<CommentCBean>(baseView){
            override fun onError(msg: String) {msg.logd()}
            override fun onSuccess(o: Response<out CommentCBean>?) {baseView.commentDelete(o?.data as CommentCBean)}
        })
    }

    override fun asyncComment(noteId: Int, cPageIndex: Int) {
        val map = hashMapOf<String, Any>()
        map["page"] = cPageIndex
        map["noteId"] = noteId
        // Top-level comments page 20 at a time.
        map["pageSize"] = 20
        addDisposable(model.asyncComment(map), CommentObserver(this,baseView))
    }

    override fun asyncCommentChild(
        id: Int, noteId: Int, parentId: Int, replyId: Int, page: Int
    ) {
        val map = hashMapOf<String, Any>()
        map["noteId"] = noteId
        map["id"] = id
        map["parentCommentId"] = parentId
        map["replyCommentId"] = replyId
        map["page"] = page
        // Child replies page 10 at a time, half the top-level comment page size, and are filtered
        // by both the parent and the reply comment id.
        map["pageSize"] = 10
        addDisposable(model.asyncCommentChild(map), object : BaseSupperObserver<ReplyBean>(baseView) {
            override fun onError(msg: String) { msg.logd() }
            override fun onSuccess(o: Response<out ReplyBean>?) { baseView.getReplyComments(o?.data as ReplyBean) }
        })
    }

    fun asyncShareApp(noteId: Int, chatId: String, isGroup: Boolean, content: String) {
        // An in-app share keeps the caller's chat target and content and uses type "YXX".
        asyncNoteShare(noteId, chatId, isGroup, content, "YXX")
    }

    fun asyncShareWx(noteId: Int) {
        // A WX share passes isGroup false, so its chat id always goes under toImNumber, and it
        // sends the fixed content "content".
        asyncNoteShare(noteId, "", false, "content", "WX")
    }

    override fun asyncNoteShare(
        noteId: Int, chatId: String, isGroup: Boolean, content: String, type: String
    ) {
        val map = hashMapOf<String, Any>()
        map["noteId"] = noteId
        map["type"] = type
        // Exactly one target key is set: toGroupId when isGroup is true, otherwise toImNumber.
        if (isGroup) map["toGroupId"] = chatId else map["toImNumber"] = chatId
        map["content"] = content
        addDisposable(model.asyncNoteShare(map), NoteShareObserver(baseView))
    }

    override fun asyncNoteTop(noteId: Int, topStatus: Int) {
        val map = hashMapOf<String, Any>()
        map["id"] = noteId
        map["status"] = topStatus
        addDisposable(model.asyncNoteTop(map),object :BaseSupperObserver<EmptyBean>(baseView){
            override fun onError(msg: String) { msg.logd() }
            // The view is given back the topStatus that was requested, not anything read from the
            // response.
            override fun onSuccess(o: Response<out EmptyBean>?) { baseView.resultNoteTop(topStatus) }
        })
    }

    override fun asyncNoteDelete(id: Int) {
        val map = hashMapOf<String, Any>()
        map["id"] = id
        addDisposable(model.asyncNoteDelete(map),object :BaseSupperObserver<EmptyBean>(baseView){
            override fun onError(msg: String) {msg.logd()}
            // Success carries no data; the view is only told that the deletion finished.
            override fun onSuccess(o: Response<out EmptyBean>?) {baseView.resultNoteDelete()}
        })
    }

    override fun asyncNoteOwner(noteId: Int, onlySee: Int) {
        val map = hashMapOf<String, Any>()
        map["id"] = noteId
        map["status"] = onlySee
        addDisposable(model.asyncNoteOwner(map),object :BaseSupperObserver<EmptyBean>(baseView){
            override fun onError(msg: String) {msg.logd()}
            // As with pinning, the requested onlySee value is echoed to the view once the call
            // succeeds.
            override fun onSuccess(o: Response<out EmptyBean>?) {baseView.resultNoteOwner(onlySee)}
        })
    }
}
