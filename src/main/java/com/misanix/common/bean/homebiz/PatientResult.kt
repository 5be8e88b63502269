package com.misanix.common.bean.homebiz

/**
 * 更新用户资料的结果，detail/medical 表示基本资料、健康档案是否已完善
 */
data class PatientResult(
    val detail: Boolean = false,
    val medical: Boolean = false
)
