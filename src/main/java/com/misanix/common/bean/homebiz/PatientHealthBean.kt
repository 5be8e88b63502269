package com.misanix.common.bean.homebiz

/**
 * 患者健康档案，各项为字典编码
 */
data class PatientHealthBean(
    val id: Int = 0,
    val immunodeficiency: Int = 0,
    val disability: Int = 0,
    val vaccinum: Int = 0,
    val infectionSituation: Int = 0,
    val chronicDisease: Int = 0,
    val hypertension: Int = 0,
    val diabetes: Int = 0,
    val coronaryDisease: Int = 0,
    val apoplexy: Int = 0,
    val copd: Int = 0,
    val kidneyDisease: Int = 0,
    val tumor: Int = 0
)
