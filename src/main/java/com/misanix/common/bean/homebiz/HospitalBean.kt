/*
 * Hospital with distance in metres, parcelled through @Parcelize.
 */
package com.misanix.common.bean.homebiz

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 医院，distance 单位为米
 */
@Parcelize
data class HospitalBean(
    val id: Int = 0,
    val name: String = "",
    val hierarchy: String = "",
    val address: String = "",
    val thumbimg: String = "",
    val imNumber: String = "",
    val intro: String = "",
    val departmentGanged: Boolean = false,
    val openComplaint: Boolean = false,
    val distance: Double = 0.0,
    val phone: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val rows: List<HospitalBean> = arrayListOf()
) : Parcelable {
    /**
     * Under 1000 the distance shows as whole metres, truncated, so 856.7 gives "856m". Otherwise
     * it shows kilometres to one decimal, so 2340 gives "2.3km", with the default locale's decimal
     * separator.
     */
    fun distanceFormat(): String =
        if (distance < 1000) "${distance.toInt()}m" else String.format("%.1fkm", distance / 1000)
}
