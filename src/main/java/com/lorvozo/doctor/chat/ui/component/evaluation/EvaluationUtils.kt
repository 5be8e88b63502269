/*
 * Turns a star rating from 1 to 5 into its Chinese label, giving an empty string outside that
 * range.
 */
package com.lorvozo.doctor.chat.ui.component.evaluation

/**
 * 评价工具
 */
object EvaluationUtils {
    /**
     * 评价结果
     * 1:很差,2:较差,3:一般,4:很好,5:超赞
     */
    fun evaluationResult(star: Int): String {
        return when (star) {
            1 -> "很差"
            2 -> "较差"
            3 -> "一般"
            4 -> "很好"
            5 -> "超赞"
            else -> ""
        }
    }
}
