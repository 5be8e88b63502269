package com.yn.medic.home.biz.event

/**
 * 我的投诉：切换到第 position 个状态页
 */
class CategoryEvent(val position: Int)
