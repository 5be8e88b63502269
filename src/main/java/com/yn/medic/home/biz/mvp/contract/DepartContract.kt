/*
 * Declares the department data source. The list and search calls each return a list of DepartBean,
 * and the detail call returns one DepartDetailBean, all wrapped in a Response and delivered as an
 * RxJava Observable. DoctorPresenter uses the search call for first-level departments.
 */
package com.yn.medic.home.biz.mvp.contract

import com.misanix.common.bean.homebiz.DepartBean
import com.misanix.common.bean.homebiz.DepartDetailBean
import com.misanix.common.core.network.Response
import io.reactivex.Observable

interface DepartContract {

    interface Model {
        /*二级科室*/
        fun syncDepart(params: HashMap<String, Any>): Observable<Response<MutableList<DepartBean>>>

        /*科室搜索*/
        fun syncSearchDepart(params: HashMap<String, Any>): Observable<Response<MutableList<DepartBean>>>

        /*科室详情*/
        fun syncDepartInfo(params: HashMap<String, Any>): Observable<Response<DepartDetailBean>>
    }
}
