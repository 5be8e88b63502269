/*
 * A department together with its doctors.
 */
package com.misanix.common.bean.homebiz

data class DepartDetailBean(
    val departmentdata: DepartBean = DepartBean(),
    val doctordata: List<DoctorBean> = arrayListOf()
)
