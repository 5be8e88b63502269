/*
 * Defines the MVP pieces for loading a MineCountBean. The Presenter takes an imNumber, and the
 * Model fetches the bean with a parameter map.
 */
package com.lorvozo.doctor.chat.mvp.contract

import com.misanix.common.base.IBaseSupperView
import com.misanix.common.bean.MineCountBean
import com.misanix.common.core.network.Response
import io.reactivex.Observable
import java.util.HashMap

interface MInteractiveContract {
    interface Model {
        fun asyncInteractive(params: HashMap<String, Any>): Observable<Response<MineCountBean>>
    }
    interface View : IBaseSupperView {
        fun getMineInteractive(item: MineCountBean)
    }
    interface Presenter {
        fun asyncInteractive(imNumber: String)
    }
}
