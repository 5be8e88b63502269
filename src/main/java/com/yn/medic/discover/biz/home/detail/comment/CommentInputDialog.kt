/*
 * Shows a bottom-anchored input bar for writing a comment. Callers chain the setters, which all
 * return the same dialog, and then show it; onCreate sets the content view, the window layout and
 * the listeners. Text reaches the listener only through sendCommentCallback, from the send button
 * or the editor's done action. It is checked against maxNumber and for emptiness first, then the
 * field is cleared and the dialog dismissed.
 */
package com.yn.medic.discover.biz.home.detail.comment

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.blankj.utilcode.util.ToastUtils
import com.misanix.common.core.ext.getInputMethodManager
import com.yn.medic.discover.biz.R
import com.yn.medic.discover.biz.databinding.ViewVideoCommentInputBinding

/**
 * 评论输入框dialog
 */
class CommentInputDialog(val mContext: Context) :
    Dialog(mContext, R.style.ComMonBottomDialog) {
    /**
     * Inflated lazily from the dialog's own layoutInflater, so setHint and showKeyboard can touch
     * the views before onCreate runs.
     */
    private val mBinding by lazy { ViewVideoCommentInputBinding.inflate(layoutInflater) }
    /**
     * Stays null until setOnTextSendListener is called; a send with no listener still clears the
     * field and dismisses.
     */
    private var mOnTextSendListener: OnTextSendListener? = null

    /**
     * 设置最大输入数量
     */
    private var maxNumber =200

    interface OnTextSendListener {
        fun onTextSend(msg: String)
    }

    /**
     * 设置发送监听
     */
    fun setOnTextSendListener(onTextSendListener: OnTextSendListener): CommentInputDialog {
        mOnTextSendListener = onTextSendListener
        return this
    }

    /**
     * 设置最大输入数量
     */
    fun setMaxNumber(maxNumber: Int): CommentInputDialog {
        this.maxNumber = maxNumber
        return this
    }

    /**
     * 设置hint
     */
    fun setHint(text: String): CommentInputDialog {
        mBinding.etContent.hint = text
        return this
    }

    /**
     * 显示软键盘
     */
    fun showKeyboard(): CommentInputDialog {
        // Focus is taken first because showSoftInput only acts for the view that currently holds
        // focus.
        mBinding.etContent.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }
        val inputMethodManager = mContext.getInputMethodManager()
        inputMethodManager?.showSoftInput(mBinding.etContent, InputMethodManager.SHOW_IMPLICIT)
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        // The window is only adjusted when it is present.
        val window = window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            window.setWindowAnimations(R.style.BottomDialog_Animation)
            // A fully transparent window background, so only the layout's own background shows.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // MATCH_PARENT makes the bar span the screen width, and WRAP_CONTENT keeps it only as
            // tall as its layout; the attributes are assigned back so the changes apply.
            val lp = window.attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            window.attributes = lp
            // Asks for the keyboard to be shown whenever this window gets focus.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
        //点击外面区域会自动消失
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        setActionListener()
    }

    private fun setActionListener() {
        /**
         * 点击关闭按钮
         */
        mBinding.llInput.setOnClickListener {
            dismiss()
        }

        /**
         * 处理物理键盘回车输入事件
         */
        mBinding.etContent.setOnKeyListener { _, _, _ ->
            false
        }
        /**
         * 处理虚拟键盘回车事件
         */
        mBinding.etContent.setOnEditorActionListener { textView, actionId, _ ->
            when(actionId){
                // Send dismisses without sending; returning false leaves the action to the
                // editor's default handling.
                EditorInfo.IME_ACTION_SEND -> {
                    dismiss()
                    return@setOnEditorActionListener false
                }
                EditorInfo.IME_ACTION_DONE, KeyEvent.KEYCODE_ENTER -> {
                    // Checks the raw, untrimmed length. With maxNumber 200, 199 characters plus
                    // two trailing spaces give 201 and are rejected here, although
                    // sendCommentCallback would trim them to 199.
                    if (textView.text.length > maxNumber) {
                        ToastUtils.showShort("超过最大字数限制")
                        return@setOnEditorActionListener true
                    }
                    // Non-empty text hides the keyboard and is sent as the send button sends it.
                    if (textView.text.isNotEmpty()) {
                        val inputMethodManager = mContext.getInputMethodManager()
                        inputMethodManager?.hideSoftInputFromWindow(textView.windowToken, 0)
                        sendCommentCallback()
                    } else {
                        ToastUtils.showShort("请输入文字")
                    }
                    // Returning true consumes the action, so the editor does not run its default
                    // handling.
                    return@setOnEditorActionListener true
                }
            }
            // Every other action is left unconsumed.
            false
        }

        /**
         * 点击发送按钮
         */
        mBinding.tvSend.setOnClickListener {
            sendCommentCallback()
        }
        // Reacting only when repeatCount is 0 dismisses once per key press; returning false still
        // lets the default back handling run.
        setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
                dismiss()
            }
            false
        }
    }

    private  fun CommentInputDialog.sendCommentCallback() {
        // Trimming first means whitespace-only input counts as empty and is refused.
        val content = mBinding.etContent.text.toString().trim()
        if (content.length > maxNumber) {
            ToastUtils.showShort("超过最大200字数限制")
            return
        }
        if (content.isEmpty()) {
            ToastUtils.showShort("请输入评论内容")
            return
        }

        // The listener gets the trimmed text, before the field is cleared.
        mOnTextSendListener?.onTextSend(content)
        mContext.getInputMethodManager()?.showSoftInput(
            mBinding.etContent,
            InputMethodManager.SHOW_FORCED
        )
        // The keyboard is hidden through the edit field's window token before the field is emptied
        // and the dialog closes.
        mContext.getInputMethodManager()
            ?.hideSoftInputFromWindow(mBinding.etContent.windowToken, 0)
        //清空输入框
        mBinding.etContent.text?.clear()
        //消失
        dismiss()
    }
}
