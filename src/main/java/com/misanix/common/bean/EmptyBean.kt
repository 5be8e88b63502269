package com.misanix.common.bean

/**
 * 无数据返回的接口使用
 */
class EmptyBean
