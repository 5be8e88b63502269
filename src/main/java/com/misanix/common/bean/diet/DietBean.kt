/*
 * Diet record; rows holds a page of records.
 */
package com.misanix.common.bean.diet

data class DietBean(
    val rows: List<DietBean> = arrayListOf(),
    val title: String = "",
    val createdAt: String = "",
    val describe: List<String> = arrayListOf()
)
