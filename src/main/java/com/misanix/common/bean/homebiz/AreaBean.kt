package com.misanix.common.bean.homebiz

/**
 * 区域字典
 */
class AreaBean
