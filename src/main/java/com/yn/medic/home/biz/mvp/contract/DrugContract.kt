/*
 * Defines drug search: the presenter takes a page and an optional name, the model returns a
 * DrugBean Response Observable, and the view receives the DrugBean.
 */
package com.yn.medic.home.biz.mvp.contract

import com.misanix.common.base.IBaseSupperView
import com.misanix.common.bean.homebiz.DrugBean
import com.misanix.common.core.network.Response
import io.reactivex.Observable

interface DrugContract {

    interface Model {
        fun syncDrugSearch(params: HashMap<String, Any>): Observable<Response<DrugBean>>
    }

    interface View : IBaseSupperView {

        fun getDrugData(item: DrugBean)
    }

    interface Presenter {

        /**
         * name defaults to an empty string, so a call with only pageIndex compiles.
         */
        fun syncDrugSearch(pageIndex: Int, name: String = "")
    }

}
