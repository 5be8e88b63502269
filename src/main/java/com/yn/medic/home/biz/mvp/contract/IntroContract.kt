/*
 * Declares the hospital intro flow: the presenter takes a hospital id and an intro type, the model
 * returns the markup as a string, and the view receives it through getXhtml.
 */
package com.yn.medic.home.biz.mvp.contract

import com.misanix.common.base.IBaseSupperView
import com.misanix.common.core.network.Response
import io.reactivex.Observable

interface IntroContract {

    interface Model {
        fun asyncXhtml(params: HashMap<String, Any>): Observable<Response<String>>
    }

    interface View : IBaseSupperView {

        fun getXhtml(xhtml: String)
    }

    interface Presenter {

        fun asyncXhtml(hId: Int, type: String)
    }
}
