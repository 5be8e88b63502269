/*
 * Declares the presenter, view and model interfaces for the paged like, collect, fans, follow and
 * interaction-message lists. Each presenter method takes a page index. Each model method takes a
 * parameter map and returns an Observable of Response wrapping a bean. That bean is the type the
 * matching view callback receives: NoteBean, NoteUserBean or InteractiveMsgBean.
 */
package com.yn.medic.discover.biz.mvp.contract

import com.misanix.common.base.IBaseSupperView
import com.misanix.common.bean.discover.InteractiveMsgBean
import com.misanix.common.bean.discover.note.NoteBean
import com.misanix.common.bean.discover.note.NoteUserBean
import com.misanix.common.core.network.Response

import io.reactivex.Observable

import java.util.HashMap

interface InteractiveContract {
    interface Presenter {
        fun asyncMineLike(pageIndex: Int)

        fun asyncMineCollect(pageIndex: Int)

        fun asyncNotePraise(id: Int, userId: Int, likeFormat: Boolean)


    }

    interface View : IBaseSupperView{
        fun getNoteDiscover(item: NoteBean)

        fun onFailData()
    }

    interface FansPresenter{
        fun asyncMineFans(pageIndex:Int)
    }

    /**
     * FansView and FocusView declare the same getNoteDiscover(NoteUserBean) and onFailData, but
     * they are separate types, and FocusView also requires disableFocus.
     */
    interface FansView : IBaseSupperView{
        fun getNoteDiscover(item: NoteUserBean)

        fun onFailData()
    }

    interface FocusPresenter{
        fun asyncMineFollow(pageIndex:Int)
    }

    interface FocusView : IBaseSupperView{
        fun getNoteDiscover(item: NoteUserBean)

        fun disableFocus()

        fun onFailData()
    }

    interface MsgPresenter{
        /**
         * Overriding methods inherit this default and cannot declare their own, so a caller that
         * omits typeStr gets the value fixed here.
         */
        fun asyncActiveMsg(pageIndex:Int, typeStr:String = "")
    }

    interface MsgView : IBaseSupperView{
        fun getInterActiveMsg(item: InteractiveMsgBean)
    }

    interface Model {
        /**
         * The presenter has two methods here, asyncMineLike and asyncMineCollect, but the model
         * has only this one, so the path argument is what separates the two requests.
         */
        fun asyncMineNote(path:String, params: HashMap<String, @JvmSuppressWildcards Any>): Observable<Response<NoteBean>>

        fun asyncActiveMsg(params: HashMap<String, @JvmSuppressWildcards Any>): Observable<Response<InteractiveMsgBean>>

        fun asyncMineFans(path: String,params: HashMap<String, @JvmSuppressWildcards Any>): Observable<Response<NoteUserBean>>

        fun asyncMineFollow(path: String,params: HashMap<String, @JvmSuppressWildcards Any>): Observable<Response<NoteUserBean>>


    }
}
