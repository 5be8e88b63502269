package com.misanix.common.bean.homebiz

/**
 * 公告，rows 为分页列表
 */
data class NoticeBean(
    val rows: List<NoticeBean> = arrayListOf(),
    val title: String = "",
    val fullText: String = ""
)
