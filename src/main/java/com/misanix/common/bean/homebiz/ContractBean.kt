package com.misanix.common.bean.homebiz

/**
 * 签约信息，contractStatus 为 UNSTART 时未签约
 */
data class ContractBean(
    val patientDealState: String = "",
    val contractStatus: String = "",
    val contractDoctor: String = "",
    val doctorJobId: String = "",
    val beginTime: String = "",
    val remarks: String = ""
)
