package com.misanix.common.bean.discover

/**
 * 互动消息
 */
data class InteractiveMsgBean(
    val rows: List<InteractiveMsgBean> = arrayListOf(),
    val avatarUrl: String = "",
    val nickName: String = "",
    val url: String = "",
    val type: String = "",
    val content: String = "",
    val nEnable: Int = 0,
    val cEnable: Int = 0,
    val createdAt: Long = 0
)
