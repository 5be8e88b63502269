/*
 * Holds the observers that a note video screen passes with its requests, each routing a typed
 * response to one NoteVideoContract.View callback. The info and comment observers turn errors into
 * view callbacks. The video-page observer substitutes an empty NoteBean for null data. The four
 * action observers share one empty success handler.
 */
package com.yn.medic.discover.biz.mvp.presenter

import com.misanix.common.base.BaseSupperObserver
import com.misanix.common.bean.EmptyBean
import com.misanix.common.bean.discover.comment.CommentBean
import com.misanix.common.bean.discover.note.NoteBean
import com.misanix.common.core.network.Response
import com.yn.medic.discover.biz.mvp.contract.NoteVideoContract

/** 作品详情，失败时把原因交给页面 */
class NoteInfoObserver(presenter: NoteVideoPresenter, private val view: NoteVideoContract.View) :
    BaseSupperObserver<NoteBean>(view, false) {
    override fun onSuccess(o: Response<NoteBean>?) {
        // Null data produces no showNoteInfo call; only onError reaches onNoteFail.
        o?.data?.let { view.showNoteInfo(it) }
    }

    override fun onError(msg: String) = view.onNoteFail(msg)
}

/** 视频列表的一页 */
class NoteVideoObserver(presenter: NoteVideoPresenter, private val view: NoteVideoContract.View) :
    BaseSupperObserver<NoteBean>(view, false) {
    override fun onSuccess(o: Response<NoteBean>?) {
        // Null data becomes an empty NoteBean, so getNoteVideo is called on every success.
        view.getNoteVideo(o?.data ?: NoteBean())
    }
}

/** 评论的一页，失败时让评论列表结束加载 */
class CommentObserver(presenter: NoteVideoPresenter, private val view: NoteVideoContract.View) :
    BaseSupperObserver<CommentBean>(view, false) {
    override fun onSuccess(o: Response<CommentBean>?) {
        o?.data?.let { view.getComment(it) }
    }

    override fun onError(msg: String) = view.getCommentFail()
}

/** 点赞、收藏、关注、分享：页面已先改好，成功后无需再做什么 */
open class NoteActionObserver(view: NoteVideoContract.View) : BaseSupperObserver<EmptyBean>(view, false) {
    /**
     * Subclasses below add no behaviour and differ only by type.
     */
    override fun onSuccess(o: Response<EmptyBean>?) {}
}

class NotePraiseObserver(view: NoteVideoContract.View) : NoteActionObserver(view)

class NoteCollectObserver(view: NoteVideoContract.View) : NoteActionObserver(view)

class NoteFollowObserver(view: NoteVideoContract.View) : NoteActionObserver(view)

class NoteShareObserver(view: NoteVideoContract.View) : NoteActionObserver(view)
