/*
 * DSL for EditText watchers. Only afterTextChanged can be set; the other two callbacks do nothing.
 */
package com.misanix.common.core.ext.listener

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class TextWatcherBuilder : TextWatcher {
    private var afterChanged: ((Editable?) -> Unit)? = null

    fun afterTextChanged(block: (Editable?) -> Unit) {
        // Calling again replaces the earlier block.
        afterChanged = block
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        afterChanged?.invoke(s)
    }
}

fun EditText.textWatcher(init: TextWatcherBuilder.() -> Unit) {
    // Each call adds another watcher, and earlier watchers stay attached.
    addTextChangedListener(TextWatcherBuilder().apply(init))
}
