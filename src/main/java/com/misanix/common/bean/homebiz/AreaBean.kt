package com.misanix.common.bean.homebiz

/**
 * 区域字典
 */
data class AreaBean(val name: String = "")
