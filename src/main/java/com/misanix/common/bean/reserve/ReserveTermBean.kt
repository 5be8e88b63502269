/*
 * Parcelable reservation record that can nest further records in rows; computed getters turn the
 * integer status into label text or a hex color string.
 */
package com.misanix.common.bean.reserve

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReserveTermBean(
    val rows: List<ReserveTermBean> = arrayListOf(),
    val id: Int = 0,
    //我的预约
    val appointmentId: Int = 0,
    val status: Int = 0,
    val intro: String = "",
    val name: String = "",
    val remarks: String = "",
    val date: String = "",
    val endTime: String = "",
    val startTime: String = "",
    val thumbimg: String = "",
    val defaultDay: Long = 0,
    //立即预约
    val defaultSlotsId: Int = 0,
) : Parcelable {
    /**
     * Any status other than 1, 3 or 4, including the default 0, falls through to the last label.
     */
    val statusFormat  get() = when (status) {
        1 -> "即将开始"
        3 -> "已预约"
        4 -> "立即预约"
        else -> "预约结束"
    }

    /**
     * Matches statusFormat except for status 3, which yields a different label.
     */
    val statusFormatInfo  get() = when (status) {
        1 -> "即将开始"
        3 -> "取消预约"
        4 -> "立即预约"
        else -> "预约结束"
    }

    /**
     * For example, status 4 gives #00CDAC, and unknown values give #C0C0C0.
     */
    val statusColor get() = when(status) {
        1 -> "#E9BDD4"
        3 -> "#F7CC78"
        4 -> "#00CDAC"
        else -> "#C0C0C0"
    }
}
