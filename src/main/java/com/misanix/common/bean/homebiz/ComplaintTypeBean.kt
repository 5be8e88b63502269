package com.misanix.common.bean.homebiz

/**
 * 投诉/举报类型
 */
class ComplaintTypeBean
