/*
 * Invited expert detail with office hours, departments and a validity period.
 */
package com.misanix.common.bean.homebiz

/**
 * 特邀专家详情
 */
data class ExpertBean(
    val name: String = "",
    val imNumber: String = "",
    val intro: String = "",
    val photo: String = "",
    val tag: String = "",
    val goodat: String = "",
    val officeHoursText: String = "",
    val hName: String = "",
    val hierarchy: String = "",
    val caCode: String = "",
    val fanscount: Int = 0,
    val likecount: Int = 0,
    val officeHours: List<String> = arrayListOf(),
    val department: List<String> = arrayListOf(),
    val periodValidity: PeriodValidity = PeriodValidity()
) {
    /**
     * The validity bounds, gte and lte, kept as strings.
     */
    data class PeriodValidity(val gte: String = "", val lte: String = "")
}
