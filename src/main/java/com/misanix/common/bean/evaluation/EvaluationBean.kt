package com.misanix.common.bean.evaluation

/**
 * 服务评价
 */
class EvaluationBean
