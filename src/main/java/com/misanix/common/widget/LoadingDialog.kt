/*
 * A non-cancelable-by-outside-touch loading dialog whose message can be changed or hidden.
 */
package com.misanix.common.widget

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import com.misanix.common.R

/**
 * 加载中弹框：转圈加一行提示文字，提示为空时只显示转圈
 */
class LoadingDialog(context: Context) : Dialog(context, R.style.LoadingTheme) {

    private val mLoadingText: TextView

    init {
        setContentView(R.layout.dialog_loading)
        setCanceledOnTouchOutside(false)
        mLoadingText = findViewById(R.id.loading_text)
    }

    fun setMsg(msg: String) {
        mLoadingText.text = msg
        // An empty message hides the text so only the spinner remains. A message of spaces only is
        // still shown.
        mLoadingText.visibility = if (msg.isEmpty()) View.GONE else View.VISIBLE
    }
}
