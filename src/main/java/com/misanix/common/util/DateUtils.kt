/*
 * Formats timestamps with SimpleDateFormat in the default locale, and turns past times into
 * relative text for display.
 */
package com.misanix.common.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {

    const val dateMd = "MM-dd"
    const val dateYearMonth = "yyyy-MM-dd"
    const val dateYearMsh3 = "yyyy-MM-dd HH:mm"

    private const val MINUTE = 60 * 1000L
    private const val HOUR = 60 * MINUTE
    private const val DAY = 24 * HOUR

    fun milliseconds2String(millis: Long, pattern: String): String {
        return millisecondsString(Date(millis), pattern)
    }

    fun millisecondsString(date: Date, pattern: String): String {
        // A new SimpleDateFormat is built on each call, so no formatter is shared between threads.
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    }

    /**
     * 评论、笔记的时间显示：刚刚 / x分钟前 / x小时前 / 昨天 / 今年内 MM-dd / 往年 yyyy-MM-dd
     */
    fun getTimeFormatText2(millis: Long): String {
        // A future millis gives a negative diff, which lands in the first branch. For example, 90
        // minutes ago gives a diff of 5,400,000 ms; that is at least HOUR, and 5,400,000 /
        // 3,600,000 = 1 hour.
        val diff = System.currentTimeMillis() - millis
        return when {
            diff < MINUTE -> "刚刚"
            diff < HOUR -> "${diff / MINUTE}分钟前"
            diff < DAY -> "${diff / HOUR}小时前"
            // This counts elapsed time, not calendar days: 30 hours ago counts as yesterday even
            // when it fell two dates back.
            diff < 2 * DAY -> "昨天"
            isThisYear(millis) -> milliseconds2String(millis, dateMd)
            else -> milliseconds2String(millis, dateYearMonth)
        }
    }

    private fun isThisYear(millis: Long): Boolean {
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { timeInMillis = millis }
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
    }
}
