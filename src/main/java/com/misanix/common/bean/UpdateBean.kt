package com.misanix.common.bean

/**
 * 版本更新信息
 */
data class UpdateBean(
    val version: String = "",
    val content: String = "",
    val link: String = ""
)
