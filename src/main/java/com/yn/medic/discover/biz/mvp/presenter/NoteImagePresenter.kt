/*
 * Drives the note detail screen. Each method builds a string-keyed parameter map, passes it to the
 * matching DiscoverModel request, and registers that request through addDisposable with an
 * anonymous BaseSupperObserver. On success the observer casts the response data to the expected
 * bean and forwards it to the view, or it only signals success. Some observers override onError
 * just to log the message; the others keep the base observer's handling. asyncShareApp and
 * asyncShareWx both go through asyncNoteShare and differ only in the type code, target and content
 * they pass.
 */
package com.yn.medic.discover.biz.mvp.presenter

import com.misanix.common.base.BaseSupperObserver
import com.misanix.common.base.BaseSupperPresenter
import com.misanix.common.bean.EmptyBean
import com.misanix.common.bean.discover.comment.CommentBean
import com.misanix.common.bean.discover.comment.ReplyBean
import com.misanix.common.bean.discover.note.CommentCBean
import com.misanix.common.bean.discover.note.NoteBean
import com.misanix.common.core.ext.logd
import com.misanix.common.core.network.Response
import com.yn.medic.discover.biz.mvp.contract.NoteImageContract
import com.yn.medic.discover.biz.mvp.model.DiscoverModel

class NoteImagePresenter(baseView: NoteImageContract.View) :
    BaseSupperPresenter<NoteImageContract.View>(baseView), NoteImageContract.Presenter {

    /**
     * A single model instance per presenter; every request in this class is issued through it,
     * directly or by way of asyncNoteShare.
     */
    private val model = DiscoverModel()

    override fun asyncNoteInfo(noteId: Int) {
        val params = HashMap<String, Any>()
        params["id"] = noteId
        addDisposable(model.asyncNoteInfo(params),
            object : BaseSupperObserver<NoteBean>(baseView) {
                override fun onSuccess(o: Response<out NoteBean>?) {
                    baseView.showNoteInfo((o?.data as NoteBean))
                }
            })
    }


    override fun asyncComment(noteId: Int, pageIndex: Int, parentId: Int) {
        val params = HashMap<String, Any>()
        params["page"] = pageIndex
        // Top-level comments are requested 20 per page. Child replies in asyncCommentChild use a
        // page size of 10.
        params["pageSize"] = 20
        params["noteId"] = noteId
        params["parentId"] = parentId
        addDisposable(model.asyncComment(params),
            object : BaseSupperObserver<CommentBean>(baseView) {
                override fun onSuccess(o: Response<out CommentBean>?) {
                    baseView.getComment((o?.data as CommentBean))
                }
            })
    }


    override fun asyncNoteCollect(noteId: Int, isCollect: Boolean) {
        val params = HashMap<String, Any>()
        params["noteId"] = noteId
        // The Boolean is sent as 1 for true and 0 for false, so isCollect = false gives status 0.
        // The view is only told that the call succeeded, not the new state, so it must track that
        // state itself.
        params["status"] = if (isCollect) 1 else 0
        addDisposable(model.asyncNoteCollect(params),
            object : BaseSupperObserver<EmptyBean>(baseView) {
                override fun onSuccess(o: Response<out EmptyBean>?) {
                    baseView.collectSuccess()
                }
            })
    }

    override fun asyncNoteFollow(imNumber: String, userRole: String, isFollow: Boolean) {
        val params = HashMap<String, Any>()
        params["fansImNumber"] = imNumber
        params["fansRole"] = userRole
        // The followed user is identified by IM number and role under the fans-prefixed keys.
        // status uses the same 1/0 mapping as collect.
        params["status"] = if (isFollow) 1 else 0
        addDisposable(model.asyncNoteFollow(params),
            object : BaseSupperObserver<EmptyBean>(baseView) {
                override fun onSuccess(o: Response<out EmptyBean>?) {
                    baseView.followSuccess()
                }
            })
    }

    override fun asyncNotePraise(
        noteId: Int,
        noteUserId: Int,
        isPraise: Boolean,
        commentId: Int,
        commendUid: Int,
        parentId: Int
    ) {
        val params = HashMap<String, Any>()
        params["noteId"] = noteId
        params["noteUserId"] = noteUserId
        params["status"] = if (isPraise) 1 else 0
        // The same endpoint takes comment fields next to the note fields. Whatever the caller
        // passes is sent unchanged, and commendUid goes out under the key userId, not under its
        // own name.
        params["commentId"] = commentId
        params["userId"] = commendUid
        params["parentCommentId"] = parentId
        addDisposable(model.asyncNotePraise(params),
            object : BaseSupperObserver<EmptyBean>(baseView) {
                override fun onSuccess(o: Response<out EmptyBean>?) {
                    baseView.praiseSuccess()
                }
            })
    }

    override fun asyncCommentDelete(id: Int, parentId: Int) {
        val params = HashMap<String, Any>()
        params["id"] = id
        params["parentCommentId"] = parentId
        addDisposable(model.asyncCommentDelete(params),
            object : BaseSupperObserver<CommentCBean>(baseView) {
                // Overriding onError reduces failure handling to a debug log, so the view gets no
                // callback when a delete fails.
                override fun onError(msg: String) {
                    logd(msg)
                }

                override fun onSuccess(o: Response<out CommentCBean>?) {
                    // The server's CommentCBean for the deleted comment is what reaches the view,
                    // not the id that was sent.
                    baseView?.commentDelete((o?.data as CommentCBean))
                }
            })
    }


    override fun asyncCommentChild(
        noteId: Int,
        id: Int,
        parentCommentId: Int,
        replyCommentId: Int,
        page: Int
    ) {
        val params = HashMap<String, Any>()
        params["noteId"] = noteId
        params["id"] = id
        params["parentCommentId"] = parentCommentId
        params["replyCommentId"] = replyCommentId
        params["page"] = page
        // Replies are paged 10 at a time, half the page size used for top-level comments in
        // asyncComment.
        params["pageSize"] = 10
        addDisposable(model.asyncCommentChild(params),
            object : BaseSupperObserver<ReplyBean>(baseView) {
                override fun onSuccess(o: Response<out ReplyBean>?) {
                    baseView.getReplyComments((o?.data as ReplyBean))
                }
            })
    }

    override fun asyncNoteComment(noteId: Int, content: String) {
        val params = HashMap<String, Any>()
        params["noteId"] = noteId
        params["content"] = content
        // A note comment sends 0 for both parent and reply ids, while asyncReplyComment sends the
        // ids its caller passes. The result also goes to a different view method,
        // createNoteComment with a CommentBean instead of createComment with a ReplyBean.
        params["parentCommentId"] = 0
        params["replyCommentId"] = 0
        addDisposable(model.asyncNoteComment(params),
            object : BaseSupperObserver<CommentBean>(baseView) {
                override fun onError(msg: String) {
                    logd(msg)
                }

                override fun onSuccess(o: Response<out CommentBean>?) {
                    baseView.createNoteComment(o?.data as CommentBean)
                }
            })
    }

    override fun asyncReplyComment(
        noteId: Int,
        content: String,
        parentId: Int,
        replyId: Int
    ) {
        val params = HashMap<String, Any>()
        params["noteId"] = noteId
        params["content"] = content
        params["parentCommentId"] = parentId
        params["replyCommentId"] = replyId
        addDisposable(model.asyncReplyComment(params),
            object : BaseSupperObserver<ReplyBean>(baseView) {
                override fun onError(msg: String) {
                    logd(msg)
                }

                override fun onSuccess(o: Response<out ReplyBean>?) {
                    baseView.createComment(o?.data as ReplyBean)
                }
            })
    }

    override fun asyncNoteShare(noteId: Int, chatId: String, isGroup: Boolean, content: String, type: String) {
        val params = HashMap<String, Any>()
        params["noteId"] = noteId
        params["type"] = type
        // Only one target key is set: toGroupId when isGroup is true, otherwise toImNumber. For
        // example, asyncShareWx passes false and an empty chatId, so toImNumber is sent as an
        // empty string.
        if (isGroup) {
            params["toGroupId"] = chatId
        } else {
            params["toImNumber"] = chatId
        }
        params["content"] = content
        addDisposable(model.asyncNoteShare(params),
            object : BaseSupperObserver<EmptyBean>(baseView) {
                override fun onSuccess(o: Response<out EmptyBean>?) {
                    baseView.shareSuccess()
                }
            })
    }

    override fun asyncNoteTop(noteId: Int, topStatus: Int) {
        val params = HashMap<String, Any>()
        params["id"] = noteId
        params["status"] = topStatus
        addDisposable(model.asyncNoteTop(params),
            object : BaseSupperObserver<EmptyBean>(baseView) {
                override fun onError(msg: String) {
                    logd(msg)
                }

                override fun onSuccess(o: Response<out EmptyBean>?) {
                    // The view receives the topStatus that was requested, captured by the
                    // observer, rather than any value read from the response.
                    baseView.resultNoteTop(topStatus)
                }

            })
    }

    override fun asyncNoteOwner(noteId: Int, onlySee: Int) {
        val params = HashMap<String, Any>()
        params["id"] = noteId
        params["status"] = onlySee
        addDisposable(model.asyncNoteOwner(params),
            object : BaseSupperObserver<EmptyBean>(baseView) {
                override fun onError(msg: String) {
                    logd(msg)
                }

                override fun onSuccess(o: Response<out EmptyBean>?) {
                    // As with asyncNoteTop, the requested onlySee value is echoed back to the view
                    // once the call succeeds.
                    baseView.resultNoteOwner(onlySee)
                }

            })
    }


    override fun asyncNoteDelete(noteId: Int) {
        val params = HashMap<String, Any>()
        params["id"] = noteId
        addDisposable(model.asyncNoteDelete(params),
            object : BaseSupperObserver<EmptyBean>(baseView) {
                override fun onError(msg: String) {
                    logd(msg)
                }

                override fun onSuccess(o: Response<out EmptyBean>?) {
                    baseView.resultNoteDelete()
                }
            })
    }

//分享到APP内好友
    fun asyncShareApp(noteId: Int, chatId: String, isGroup: Boolean, content: String){
        // Shares to an in-app chat or group with type YXX. Neither helper overrides a contract
        // method, so callers must hold this concrete presenter type to reach them.
        asyncNoteShare(noteId,chatId,isGroup,content,"YXX")
    }

    fun asyncShareWx(noteId: Int){
        // Sends type WX with no chat target and no content. Because isGroup is false, the request
        // carries an empty toImNumber.
        asyncNoteShare(noteId,"",false,"","WX")
    }

}
