package com.misanix.common.bean.discover

/**
 * 发现页菜单
 */
data class MenuDiscoverBean(
    val title: String = "",
    val type: String = "",
    val code: String = "",
    val children: List<MenuDiscoverBean> = arrayListOf()
)
