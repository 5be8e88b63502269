/*
 * Requests one page of notes for a single author and reports to the ContentView: getNoteDiscover
 * on success, onFailData on error.
 */
package com.yn.medic.discover.biz.mvp.presenter

import com.misanix.common.base.BaseSupperObserver
import com.misanix.common.base.BaseSupperPresenter
import com.misanix.common.bean.discover.note.NoteBean
import com.misanix.common.core.network.Response
import com.yn.medic.discover.biz.mvp.contract.FamousDoctorContract
import com.yn.medic.discover.biz.mvp.model.DiscoverModel

/**
 * 某位作者（名医、医院）发布的作品，每页 20 条
 */
class FamousContentPresenter(baseView: FamousDoctorContract.ContentView) :
    BaseSupperPresenter<FamousDoctorContract.ContentView>(baseView) {

    private val model = DiscoverModel()

    fun asyncFamousNote(pageIndex: Int, imNumber: String) {
        val params = HashMap<String, Any>()
        params["page"] = pageIndex
        params["pageSize"] = 20
        // The fixed type user plus imNumber are what set this request apart from the discover
        // list, which uses the same endpoint.
        params["type"] = "user"
        params["imNumber"] = imNumber
        addDisposable(model.asyncFamousNote(params),
            object : BaseSupperObserver<NoteBean>(baseView, false) {
                override fun onSuccess(o: Response<NoteBean>?) {
                    // Null data becomes an empty NoteBean, so the view always receives an object.
                    baseView.getNoteDiscover(o?.data ?: NoteBean())
                }

                override fun onError(msg: String) {
                    baseView.onFailData()
                }
            })
    }
}
