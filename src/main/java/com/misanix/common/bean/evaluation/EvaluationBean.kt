package com.misanix.common.bean.evaluation

/**
 * 服务评价：一条评价消息（msgId）对应一份评价，imNumber 评价人，DImNumber 被评价的医生，
 * status 1 为已评价；options 为各评价项，result 为总体星级，content 为评语
 */
data class EvaluationBean(
    val id: Int = 0,
    val msgId: String = "",
    val imNumber: String = "",
    val DImNumber: String = "",
    val status: Int = 0,
    var result: String = "",
    var content: String = "",
    val options: List<EvaOptionBean> = arrayListOf()
)
