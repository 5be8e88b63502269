/*
 * Defines the MVP pieces for patient diet records. The View receives the option list, a page of
 * diet data for a date, and the newly created DietBean.
 */
package com.lorvozo.doctor.chat.mvp.contract

import com.misanix.common.base.IBaseSupperView
import com.misanix.common.bean.diet.DietBean
import com.misanix.common.bean.diet.DietOptionBean
import com.misanix.common.core.network.Response
import io.reactivex.Observable
import java.util.HashMap

interface PatientDietContract {
    interface Model {
        /**
         * Options need no parameters, unlike the other two fetches.
         */
        fun asyncOptions(): Observable<Response<List<DietOptionBean>>>
        fun asyncDietDate(params: HashMap<String, Any>): Observable<Response<DietBean>>
        fun asyncCreateDiet(params: HashMap<String, Any>): Observable<Response<DietBean>>
    }

    interface View : IBaseSupperView {
        fun getDietOptions(result: List<DietOptionBean>)
        fun getDietsData(result: DietBean)
        fun pushDietSuccess(item: DietBean)
    }

    interface Presenter {
        fun asyncOptions()
        /**
         * pageIndex and date together select one page of diet data.
         */
        fun asyncDietDate(pageIndex: Int, date: String)
        /**
         * A new entry is described by three strings: title, content and time.
         */
        fun asyncCreateDiet(title: String, content: String, time: String)
    }
}
