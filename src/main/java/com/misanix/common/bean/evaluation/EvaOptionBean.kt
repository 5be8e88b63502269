package com.misanix.common.bean.evaluation

/**
 * 评价项：option 名称，result 为所选星级对应的评语
 */
data class EvaOptionBean(
    val option: String = "",
    var result: String = "",
    val startArr: List<String> = arrayListOf()
)
