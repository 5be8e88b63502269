/*
 * Builds request maps for two follow-related calls and passes each to an InteractiveModel call.
 * The resulting stream and an observer are handed to addDisposable from the base presenter. A page
 * of followed users goes to the view's getNoteDiscover, and a successful follow change triggers
 * disableFocus. A failed list load reaches the view through onFailData, while a failed follow
 * change is only logged.
 */
package com.lorvozo.doctor.chat.mvp.presenter

import com.misanix.common.base.BaseSupperObserver
import com.misanix.common.base.BaseSupperPresenter
import com.misanix.common.bean.EmptyBean
import com.misanix.common.bean.discover.note.NoteUserBean
import com.misanix.common.core.ext.logd
import com.misanix.common.core.network.Response
import com.yn.medic.discover.biz.mvp.contract.InteractiveContract
import com.yn.medic.discover.biz.mvp.model.InteractiveModel

class MineFollowPresenter(baseView: InteractiveContract.FocusView) : BaseSupperPresenter<InteractiveContract.FocusView>(baseView), InteractiveContract.FocusPresenter {
    /**
     * One model instance is created per presenter and used by both requests.
     */
    private val model = InteractiveModel()

    override fun asyncMineFollow(pageIndex: Int) {
        val requestParams = HashMap<String, Any>().apply {
            put("page",pageIndex)
            // The page size is fixed at 20, and pageIndex is sent unchanged.
            put("pageSize",20)
        }
        addDisposable(model.asyncMineFollow("follow",requestParams),
                object : BaseSupperObserver<NoteUserBean>(baseView) {
                    override fun onSuccess(o: Response<NoteUserBean>?) {
                        baseView.getNoteDiscover(o?.data as NoteUserBean)
                    }

                    override fun onError(msg: String) {
                        baseView.onFailData()
                    }
                })
    }

    /**
     * 笔记关注
     * fansImNumber	关注人IM帐号
     * fansRole	关注人角色
     * status	关注状态
     */
    fun asyncNoteFollow(imNumber:String,userRole:String,status:Int){
        val requestParams = HashMap<String, Any>().apply {
            put("fansImNumber",imNumber)
            put("fansRole",userRole)
            put("status",status)
        }
        // On success the response body is not read, and only disableFocus is called on the view.
        addDisposable(model.asyncNoteFollow(requestParams), object : BaseSupperObserver<EmptyBean>(baseView) {
            override fun onSuccess(o: Response<EmptyBean>?) {
                baseView.disableFocus()
            }

            override fun onError(msg: String) {
                logd(msg)
            }

        })
    }

}
