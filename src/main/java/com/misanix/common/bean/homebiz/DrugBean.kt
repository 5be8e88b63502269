/*
 * Drug entry or page of drugs; label may be null.
 */
package com.misanix.common.bean.homebiz

/**
 * 药品，rows 为分页列表
 */
data class DrugBean(
    val rows: List<DrugBean> = arrayListOf(),
    val name: String = "",
    val specifications: String = "",
    val updatedAt: String = "",
    val label: List<Label>? = null
) {
    data class Label(val name: String = "", val color: String = "")
}
