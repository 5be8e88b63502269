/*
 * Patient basic info with display helpers that turn int codes into Chinese text.
 */
package com.misanix.common.bean.homebiz

/**
 * 患者基本信息，gender 1 男 2 女，isXxx 为 1 表示是
 */
data class PatientInfoBean(
    val name: String = "",
    val carId: String = "",
    val gender: Int = 0,
    val medicalId: String = "",
    val age: Int = 0,
    val isCommunity: Int = 0,
    val communityName: String = "",
    val isLonely: Int = 0,
    val isRetire: Int = 0,
    val listenerClustering: Int = 0,
    val address: String = "",
    val telephone: String = ""
) {
    /**
     * A patient counts as authenticated once carId is non-empty.
     */
    fun isAuthenticated(): Boolean = carId.isNotEmpty()

    /**
     * Codes other than 1 and 2, including the default 0, read as unknown.
     */
    val patientGender get() = when (gender) {
        1 -> "男"
        2 -> "女"
        else -> "未知"
    }

    /**
     * An age of 0 or less gives an empty string, and 30 gives "30岁".
     */
    fun patientAge(): String = if (age > 0) "${age}岁" else ""

    /**
     * Only 1 means yes; the same holds for the two flags below.
     */
    val patientLonely get() = if (isLonely == 1) "是" else "否"

    val patientRetire get() = if (isRetire == 1) "是" else "否"

    val patientClustering get() = if (listenerClustering == 1) "是" else "否"
}
