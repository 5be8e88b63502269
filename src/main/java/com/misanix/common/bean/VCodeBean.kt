package com.misanix.common.bean

/**
 * 短信验证码请求结果
 */
class VCodeBean
