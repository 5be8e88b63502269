/*
 * Builds colored text with SpannableStringBuilder. One method colors the whole text. One colors
 * the first match of each keyword with the color at the same index. One makes every match of
 * prefix plus topic clickable in a given color.
 */
package com.misanix.common.util

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

object SpanUtil {

    /**
     * 互动消息的描述文字，整段用深色显示
     */
    fun getSpanStringBuilder(text: String): CharSequence {
        val span = SpannableStringBuilder(text)
        // INCLUSIVE_EXCLUSIVE lets text inserted at the start take the color, while text appended
        // at the end does not.
        span.setSpan(ForegroundColorSpan(Color.parseColor("#222222")), 0, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return span
    }

    /**
     * 把文字中的每个关键字按对应下标的颜色着色；空的关键字或颜色跳过
     */
    fun getSpannableStringBuilder(text: String, words: Array<out String?>, colors: Array<out String?>): SpannableStringBuilder {
        val span = SpannableStringBuilder(text)
        words.forEachIndexed { index, word ->
            val color = colors.getOrNull(index)
            if (word.isNullOrEmpty() || color.isNullOrEmpty()) return@forEachIndexed
            // indexOf finds only the first occurrence, so a repeated keyword is colored once.
            val start = text.indexOf(word)
            if (start >= 0) {
                span.setSpan(ForegroundColorSpan(Color.parseColor(color)), start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return span
    }

    /**
     * 笔记正文中的话题（prefix + 话题名）着色并可点击，点击时把TextView交给onClick
     */
    fun getSpannableStringBuilder(
        text: String,
        color: String,
        prefix: String,
        topics: List<String>,
        onClick: (View) -> Unit
    ): CharSequence {
        val span = SpannableStringBuilder(text)
        val topicColor = Color.parseColor(color)
        for (topic in topics) {
            val word = prefix + topic
            var start = text.indexOf(word)
            while (start >= 0) {
                span.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onClick(widget)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // This sets the color and drops the underline that ClickableSpan draws by
                        // default.
                        ds.color = topicColor
                        ds.isUnderlineText = false
                    }
                }, start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Searching resumes after the match, so matches never overlap: prefix "#" and
                // topic "a" in "#a #a" give spans 0..2 and 3..5.
                start = text.indexOf(word, start + word.length)
            }
        }
        return span
    }
}
