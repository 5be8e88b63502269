package com.misanix.common.bean.discover.note

/**
 * 笔记审核未通过的原因
 */
data class AuditResult(
    val title: String = "",
    val content: String = "",
    val image: String = "",
    val video: String = ""
)
