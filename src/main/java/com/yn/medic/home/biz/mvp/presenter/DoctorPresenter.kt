/*
 * Feeds the department-doctor screen. asyncDepartParent and asyncDepartChild load first- and
 * second-level department lists through DepartModel. asyncDoctor loads a page of 20 doctors
 * through DoctorModel, filtered by hospital, name, department and sort order. Each result goes to
 * the matching DoctorDepartContract.View callback.
 */
package com.yn.medic.home.biz.mvp.presenter

import com.misanix.common.base.BaseSupperObserver
import com.misanix.common.base.BaseSupperPresenter
import com.misanix.common.bean.homebiz.DepartBean
import com.misanix.common.bean.homebiz.DoctorBean
import com.misanix.common.core.network.Response
import com.yn.medic.home.biz.mvp.contract.DoctorDepartContract
import com.yn.medic.home.biz.mvp.model.DepartModel
import com.yn.medic.home.biz.mvp.model.DoctorModel

/**
 * 科室医生：一级/二级科室与按科室、姓名、排序分页的医生
 */
class DoctorPresenter(baseView: DoctorDepartContract.View) : BaseSupperPresenter<DoctorDepartContract.View>(baseView) {

    private val departModel = DepartModel()
    private val doctorModel = DoctorModel()

    /*一级科室*/
    fun asyncDepartParent(hId: Int) {
        val param = HashMap<String, Any>()
        param["hId"] = hId
        // First-level departments come from the search call with only hId, not from syncDepart.
        addDisposable(departModel.syncSearchDepart(param), object : BaseSupperObserver<MutableList<DepartBean>>(baseView, false) {
            override fun onSuccess(o: Response<MutableList<DepartBean>>?) {
                // A null response or payload becomes an empty list, so every successful request
                // reaches the view.
                baseView.getDepartParent(o?.data ?: mutableListOf())
            }
        })
    }

    /*二级科室*/
    fun asyncDepartChild(hId: Int, parentId: Int) {
        val param = HashMap<String, Any>()
        param["hId"] = hId
        param["parentId"] = parentId
        addDisposable(departModel.syncDepart(param), object : BaseSupperObserver<MutableList<DepartBean>>(baseView, false) {
            override fun onSuccess(o: Response<MutableList<DepartBean>>?) {
                baseView.getDepartChild(o?.data ?: mutableListOf())
            }
        })
    }

    /**
     * parentId/childId 是选中科室的编号（0 为全部科室），选了二级科室就按二级科室查。
     * levelSort 为级别排序，compositeSort 为综合排序。
     */
    fun asyncDoctor(hId: Int, page: Int, name: String, parentId: Int, childId: Int, levelSort: Boolean?, compositeSort: Boolean?) {
        val param = HashMap<String, Any>()
        param["hId"] = hId
        param["page"] = page
        param["pageSize"] = 20
        param["name"] = name
        // A non-zero child id wins over the parent. Parent 5 with child 0 sends departId 5, parent
        // 5 with child 9 sends 9, and both 0 sends 0.
        param["departId"] = if (childId != 0) childId else parentId
        // Composite sort takes precedence, and null counts as false. Both flags true send
        // "composite", only levelSort true sends "level", and anything else sends the empty
        // string.
        param["sort"] = if (compositeSort == true) "composite" else if (levelSort == true) "level" else ""
        addDisposable(doctorModel.asyncDoctor(param), object : BaseSupperObserver<DoctorBean>(baseView, false) {
            override fun onSuccess(o: Response<DoctorBean>?) {
                o?.data?.let { baseView.getDepartDoctor(it) }
            }
        })
    }
}
