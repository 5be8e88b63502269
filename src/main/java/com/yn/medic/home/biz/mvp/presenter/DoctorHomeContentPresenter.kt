/*
 * Drives the notes list on a doctor's home page. asyncDoctorNote requests one page of 20 notes for
 * an imNumber, passes a non-null page to onDoctorContent and calls onFailData on any error.
 * asyncNotePraise sends a like or an unlike and ignores the result. Both requests go through
 * DiscoverDoctorModel and are registered with addDisposable.
 */
package com.yn.medic.home.biz.mvp.presenter

import com.misanix.common.base.BaseSupperObserver
import com.misanix.common.base.BaseSupperPresenter
import com.misanix.common.bean.EmptyBean
import com.misanix.common.bean.discover.note.NoteBean
import com.misanix.common.core.network.Response
import com.yn.medic.home.biz.mvp.contract.DoctorInfoContract
import com.yn.medic.home.biz.mvp.model.DiscoverDoctorModel

/**
 * 医生主页的笔记：按 imNumber 分页，点赞/取消点赞
 */
class DoctorHomeContentPresenter(baseView: DoctorInfoContract.ContentView) :
    BaseSupperPresenter<DoctorInfoContract.ContentView>(baseView) {

    private val model = DiscoverDoctorModel()

    fun asyncDoctorNote(page: Int, imNumber: String) {
        val param = HashMap<String, Any>()
        param["page"] = page
        param["pageSize"] = 20
        param["imNumber"] = imNumber
        addDisposable(model.asyncDoctorNote(param), object : BaseSupperObserver<NoteBean>(baseView, false) {
            override fun onSuccess(o: Response<NoteBean>?) {
                o?.data?.let { baseView.onDoctorContent(it) }
            }

            // The error message is dropped; the view only learns that the page failed.
            override fun onError(msg: String) {
                baseView.onFailData()
            }
        })
    }

    fun asyncNotePraise(noteId: Int, noteUserId: Int, isLike: Boolean) {
        val param = HashMap<String, Any>()
        param["noteId"] = noteId
        param["noteUserId"] = noteUserId
        // The boolean becomes the status field: true sends 1 and false sends 0. The success
        // handler below is empty, so the view gets no confirmation from this presenter.
        param["status"] = if (isLike) 1 else 0
        addDisposable(model.asyncNotePraise(param), object : BaseSupperObserver<EmptyBean>(baseView, false) {
            override fun onSuccess(o: Response<EmptyBean>?) {}
        })
    }
}
