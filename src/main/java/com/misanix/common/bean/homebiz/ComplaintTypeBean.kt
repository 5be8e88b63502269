package com.misanix.common.bean.homebiz

/**
 * 投诉/举报类型
 */
data class ComplaintTypeBean(val id: Int = 0, val name: String = "")
