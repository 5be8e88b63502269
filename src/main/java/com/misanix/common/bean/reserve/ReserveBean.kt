package com.misanix.common.bean.reserve

/**
 * 预约活动
 */
data class ReserveBean(
    val id: Int = 0,
    val webUrl: String = "",
    val title: String = "",
    val sponsor: String = "",
    val thumbimg: String = ""
)
