/*
 * Declares the one callback a department detail screen receives once DepartSecondPresenter has
 * loaded its data.
 */
package com.yn.medic.home.biz.mvp.contract

import com.misanix.common.base.IBaseSupperView
import com.misanix.common.bean.homebiz.DepartDetailBean

interface DepartInfoContract {

    interface View : IBaseSupperView {
        /*科室简介与医生*/
        fun getDepartInfo(item: DepartDetailBean)
    }
}
