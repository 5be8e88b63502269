/*
 * Shows a bottom sheet with delete and cancel actions for a comment. The init block inflates the
 * binding and wires the clicks, so the listener can be set at any time before a click. Delete
 * calls the listener, if one is set, and then dismisses; cancel only dismisses.
 */
package com.yn.medic.discover.biz.home.detail.comment

import android.content.Context
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.yn.medic.discover.biz.R
import com.yn.medic.discover.biz.databinding.DialogCommentMoreBinding

class CommentMoreDialog(val mContext: Context) :
    BottomSheetDialog(mContext, R.style.MessageBottomSheetDialogTheme) {
    private var listener: OnCommentMoreListener? = null
    private val mBinding by lazy { DialogCommentMoreBinding.inflate(LayoutInflater.from(mContext)) }

    init {
        setContentView(mBinding.root)
        mBinding.llDelete.setOnClickListener {
            listener?.onCommentDel()
            dismiss()
        }

        mBinding.tvCancel.setOnClickListener { dismiss() }
    }

    /**
     * 评论更多操作的监听
     */
    fun setOnCommentMoreListener(listener: OnCommentMoreListener) {
        this.listener = listener
    }

    /**
     * Being a fun interface, it can be passed as a lambda.
     */
    fun interface OnCommentMoreListener {
        /**
         * 删除评论
         */
        fun onCommentDel()

    }
}
