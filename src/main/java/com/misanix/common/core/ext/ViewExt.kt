/*
 * View helpers for click debouncing, visibility and input filtering.
 */
package com.misanix.common.core.ext

import android.text.InputFilter
import android.view.View

/**
 * 防止重复点击：time 毫秒内只响应第一次点击
 */
fun <T : View> T.clickWithTrigger(time: Long = 600, block: (T) -> Unit) {
    // lastClick lives in this listener's closure. The first click always passes, since now minus 0
    // is at least time.
    var lastClick = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        // With time 600, clicks at t and t+400 run once, and a click at t+650 runs again.
        if (now - lastClick >= time) {
            lastClick = now
            block(this)
        }
    }
}

fun View.gone(isGone: Boolean = true) {
    visibility = if (isGone) View.GONE else View.VISIBLE
}

fun View.visible(isVisible: Boolean = true) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * 输入框只接受文字和数字
 */
val inputFilter = InputFilter { source, start, end, _, _, _ ->
    source.subSequence(start, end).filter { it.isLetterOrDigit() }
}
