package com.misanix.common.bean.homebiz

/**
 * 医生详情，hospital 为执业履历，doctorca 为证书
 */
data class DoctorDetailBean(
    val name: String = "",
    val imNumber: String = "",
    val intro: String = "",
    val photo: String = "",
    val tag: String = "",
    val goodat: String = "",
    val fanscount: Int = 0,
    val likecount: Int = 0,
    val hospital: List<String> = arrayListOf(),
    val doctorca: List<String> = arrayListOf()
)
