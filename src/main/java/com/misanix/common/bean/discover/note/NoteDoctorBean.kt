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
    val department: List<String> = arrayListOf(),
    val userRole: String = "",
    /** 医生列表的一页，及每位医生的作品 */
    val count: Int = 0,
    val rows: List<NoteDoctorBean> = arrayListOf(),
    val notes: List<NoteBean> = arrayListOf()
)
