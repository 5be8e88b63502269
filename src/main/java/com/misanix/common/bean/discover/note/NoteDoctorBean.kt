package com.misanix.common.bean.discover.note

/**
 * 名医信息
 */
data class NoteDoctorBean(
    val phone: String = "",
    val name: String = "",
    val imNumber: String = "",
    val intro: String = "",
    val photo: String = "",
    val tag: String = "",
    val goodat: String = "",
    val hName: String = "",
    val fanscount: Int = 0,
    val likecount: Int = 0,
    val department: List<String> = arrayListOf()
)
