/*
 * Pins the output of small formatting utilities for given inputs: counts switch to units of w from
 * ten thousand, an 11-digit phone has its middle digits masked, times show as text by age, and
 * colour spans are built from a list of substrings.
 */
package com.misanix.common.util

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UtilRulesTest {

    @Test
    fun countsFromTenThousandShowInW() {
        // 9999 stays as it is. 12345 shows one decimal as 1.2w, and 20000 drops the zero decimal
        // to 2w.
        assertEquals("9999", NumUtils.numberFilter(9999))
        assertEquals("1.2w", NumUtils.numberFilter(12345))
        assertEquals("2w", NumUtils.numberFilter(20000))
    }

    @Test
    fun phoneMasksTheMiddleFourDigits() {
        assertEquals("138****5678", StringUtils.settingPhone("13812345678"))
        // A number too short for the mask comes back unchanged.
        assertEquals("12345", StringUtils.settingPhone("12345"))
    }

    @Test
    fun timeTextByAge() {
        val now = System.currentTimeMillis()
        // Each age past a boundary carries an extra second, so a few milliseconds between
        // computing now and the call cannot move it back under that boundary.
        assertEquals("刚刚", DateUtils.getTimeFormatText2(now - 30_000))
        assertEquals("5分钟前", DateUtils.getTimeFormatText2(now - 5 * 60_000 - 1000))
        assertEquals("3小时前", DateUtils.getTimeFormatText2(now - 3 * 3_600_000 - 1000))
        assertEquals("昨天", DateUtils.getTimeFormatText2(now - 30 * 3_600_000L))
        // The birthday picker splits this pattern into year, month and day.
        assertEquals(3, DateUtils.milliseconds2String(now, DateUtils.dateYearMonth).split("-").size)
    }

    @Test
    fun auditReasonsAreColouredAndEmptyOnesSkipped() {
        val text = "您发布的作品审核未通过：\r\n标题：违规"
        // Empty entries in the substring array are skipped. Of the three colours, only the one
        // paired with the non-empty reason yields a span, and that span starts where the reason
        // begins in the text.
        val span = SpanUtil.getSpannableStringBuilder(text, arrayOf("", "\r\n标题：违规", ""), arrayOf("#F62A2A", "#F62A2A", "#F62A2A"))
        val spans = span.getSpans(0, span.length, ForegroundColorSpan::class.java)
        assertEquals(1, spans.size)
        assertEquals(Color.parseColor("#F62A2A"), spans[0].foregroundColor)
        assertEquals(text.indexOf("\r\n标题"), span.getSpanStart(spans[0]))
    }
}
