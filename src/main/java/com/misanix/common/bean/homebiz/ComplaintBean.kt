/*
 * Complaint record. An empty options value means it is not yet handled, and that drives both the
 * status text and the hint.
 */
package com.misanix.common.bean.homebiz

import com.misanix.common.bean.upload.MediaParamBean

/**
 * 投诉记录
 */
data class ComplaintBean(
    val id: Int = 0,
    val rows: List<ComplaintBean> = arrayListOf(),
    val type: String = "",
    val content: String = "",
    val createdAt: String = "",
    val options: String = "",
    val image: List<MediaParamBean> = arrayListOf()
) {
    /**
     * 处理状态：还没有处理意见 options 的投诉为待处理
     */
    val stateFormat get() = if (options.isEmpty()) "待处理" else "已处理"

    /**
     * Shows a waiting hint until options exist.
     */
    val stateResultHit get() = if (options.isEmpty()) "投诉正在处理中，请耐心等待" else "处理意见"
}
