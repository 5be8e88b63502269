package com.misanix.common.bean.discover.note

/**
 * 健康笔记
 */
data class HealthNoteBean(
    val rows: List<HealthNoteBean> = arrayListOf(),
    var time: String = "",
    val record: List<String> = arrayListOf(),
    val bloodPressure: String = "",
    val bloodSugar: String = "",
    val uricAcid: String = "",
    val createdAt: String = ""
)
