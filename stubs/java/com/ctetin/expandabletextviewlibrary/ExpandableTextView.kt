// Stand-in for ExpandableTextView (com.ctetin.expandabletextviewlibrary): text folded to a few lines that a tap expands and folds again.
package com.ctetin.expandabletextviewlibrary

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Folded, it shows [foldedLines] lines (android:maxLines from the layout, else 3) ending in "…";
 * a tap toggles. A "[label](target)" part of the content shows as the bold label.
 */
class ExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private val foldedLines = if (maxLines in 1 until Int.MAX_VALUE) maxLines else 3
    private var expanded = false

    init {
        ellipsize = TextUtils.TruncateAt.END
        maxLines = foldedLines
        setOnClickListener {
            expanded = !expanded
            maxLines = if (expanded) Int.MAX_VALUE else foldedLines
        }
    }

    fun setContent(content: CharSequence?) {
        val shown = SpannableStringBuilder()
        var last = 0
        val source = content ?: ""
        LINK.findAll(source).forEach { m ->
            shown.append(source, last, m.range.first)
            val start = shown.length
            shown.append(m.groupValues[1])
            shown.setSpan(StyleSpan(Typeface.BOLD), start, shown.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            last = m.range.last + 1
        }
        shown.append(source, last, source.length)
        text = shown
    }

    private companion object {
        val LINK = Regex("\\[([^\\]]*)]\\(([^)]*)\\)")
    }
}
