/*
 * Formats counts for display by truncating rather than rounding: 19999 gives tenth 19, so 1.9w,
 * and 20000 gives 2w.
 */
package com.misanix.common.util

object NumUtils {

    /**
     * 计数显示：一万以下原样显示，一万起以“w”为单位保留一位小数，例如 12345 显示 1.2w
     */
    fun numberFilter(num: Int): String {
        if (num < 10000) return num.toString()
        val tenth = num / 1000
        return if (tenth % 10 == 0) "${tenth / 10}w" else "${tenth / 10}.${tenth % 10}w"
    }
}
