/*
 * Loads pages of notes for search and discovery and sends praise toggles. Each method builds a
 * parameter map for DiscoverModel and registers the request with an observer that reports to the
 * view. The list request reads the stored chat_number value into imNumber and calls onFailData on
 * error. The praise request sends the same keys as NoteImagePresenter's version.
 */
package com.yn.medic.discover.biz.mvp.presenter

import com.misanix.common.base.BaseSupperObserver
import com.misanix.common.base.BaseSupperPresenter
import com.misanix.common.bean.EmptyBean
import com.misanix.common.bean.discover.note.NoteBean
import com.misanix.common.core.network.Response
import com.misanix.common.util.spmm.SpMMKVUtils
import com.yn.medic.discover.biz.mvp.contract.NoteSearchContract
import com.yn.medic.discover.biz.mvp.model.DiscoverModel

class NoteSearchPresenter(baseView: NoteSearchContract.View) :
    BaseSupperPresenter<NoteSearchContract.View>(baseView), NoteSearchContract.Presenter {

    private val model = DiscoverModel()

    override fun asyncNote(pageIndex: Int, type: String, search: String, topic: String) {
        val params = HashMap<String, Any>()
        params["page"] = pageIndex
        params["pageSize"] = 20
        params["type"] = type
        params["search"] = search
        // imNumber is read from SpMMKVUtils storage each time a page is requested, so it reflects
        // whatever chat_number holds at that moment.
        params["imNumber"] = SpMMKVUtils.getString("chat_number")
        params["topic"] = topic
        addDisposable(model.asyncNote(params),
            object : BaseSupperObserver<NoteBean>(baseView,false) {
                override fun onSuccess(o: Response<out NoteBean>?) {
                    baseView.getNoteDiscover((o?.data as NoteBean))
                }

                // The error message is dropped, and the view only receives onFailData.
                override fun onError(msg: String) {
                    baseView.onFailData()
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
        // isPraise true is sent as status 1 and false as 0. The comment fields are passed through
        // exactly as the caller supplies them.
        params["status"] = if (isPraise) 1 else 0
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
}
