package com.misanix.common.bean.homebiz

/**
 * 云健康授权码
 */
data class AHealthBean(val authCode: String = "")
