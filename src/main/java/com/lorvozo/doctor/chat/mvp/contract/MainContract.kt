/*
 * Defines the MVP pieces for fetching an UpdateBean. The Presenter call takes no arguments, yet
 * the Model still receives a parameter map.
 */
package com.lorvozo.doctor.chat.mvp.contract

import com.misanix.common.base.IBaseSupperView
import com.misanix.common.bean.UpdateBean
import com.misanix.common.core.network.Response
import io.reactivex.Observable
import java.util.HashMap

interface MainContract {
    interface Model {
        fun asyncUpdate(params: HashMap<String, Any>): Observable<Response<UpdateBean>>
    }

    interface View : IBaseSupperView {
        fun getVersionInfo(item: UpdateBean)
    }

    interface Presenter {
        fun asyncUpdate()
    }
}
