package com.misanix.common.bean.homebiz

/**
 * 科室，departmentGanged 为 true 时有二级科室
 */
data class DepartBean(
    val id: Int = 0,
    val hId: Int = 0,
    val name: String = "",
    val intro: String = "",
    val departmentGanged: Boolean = false,
    val departList: List<DepartBean> = arrayListOf()
)
