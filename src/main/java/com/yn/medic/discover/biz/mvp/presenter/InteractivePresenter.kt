/*
 * Loads the user's liked or collected notes page by page, and sends note likes. Both list calls
 * share one private request that differs only in the path segment given to InteractiveModel, so
 * the two lists have the same page size and the same error handling. A list failure reaches the
 * view as onFailData. A successful like changes nothing on the view.
 */
package com.yn.medic.discover.biz.mvp.presenter

import com.misanix.common.base.BaseSupperObserver
import com.misanix.common.base.BaseSupperPresenter
import com.misanix.common.bean.EmptyBean
import com.misanix.common.bean.discover.note.NoteBean
import com.misanix.common.core.network.Response
import com.yn.medic.discover.biz.mvp.contract.InteractiveContract
import com.yn.medic.discover.biz.mvp.model.DiscoverModel
import com.yn.medic.discover.biz.mvp.model.InteractiveModel

/**
 * 我点赞过、收藏过的作品，每页 20 条
 */
class InteractivePresenter(baseView: InteractiveContract.View) :
    BaseSupperPresenter<InteractiveContract.View>(baseView), InteractiveContract.Presenter {

    private val model = InteractiveModel()

    override fun asyncMineLike(pageIndex: Int) = asyncMineNote("like", pageIndex)

    override fun asyncMineCollect(pageIndex: Int) = asyncMineNote("collect", pageIndex)

    /**
     * path is handed unchanged to the model. pageIndex is sent as given, so the caller decides
     * where page numbering starts.
     */
    private fun asyncMineNote(path: String, pageIndex: Int) {
        val params = HashMap<String, Any>()
        params["page"] = pageIndex
        params["pageSize"] = 20
        addDisposable(model.asyncMineNote(path, params),
            object : BaseSupperObserver<NoteBean>(baseView, false) {
                override fun onSuccess(o: Response<NoteBean>?) {
                    // Null data becomes an empty NoteBean, so every successful request ends in a
                    // getNoteDiscover call.
                    baseView.getNoteDiscover(o?.data ?: NoteBean())
                }

                override fun onError(msg: String) {
                    baseView.onFailData()
                }
            })
    }

    /**
     * Reuses the discover model's praise request with the comment-related fields set to 0, so the
     * request carries only the note and its author. For example, likeFormat true sends status 1
     * and false sends 0.
     */
    override fun asyncNotePraise(id: Int, userId: Int, likeFormat: Boolean) {
        val params = HashMap<String, Any>()
        params["noteId"] = id
        params["noteUserId"] = userId
        params["status"] = if (likeFormat) 1 else 0
        params["commentId"] = 0
        params["userId"] = 0
        params["parentCommentId"] = 0
        addDisposable(DiscoverModel().asyncNotePraise(params), object : BaseSupperObserver<EmptyBean>(baseView) {
            override fun onSuccess(o: Response<EmptyBean>?) {}
        })
    }
}
