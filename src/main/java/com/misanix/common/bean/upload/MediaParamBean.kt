package com.misanix.common.bean.upload

/**
 * 上传完成的资源地址
 */
data class MediaParamBean(val url: String = "")
