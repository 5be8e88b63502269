/*
 * Shows a bottom action sheet for one note, with actions to pin or unpin it, delete it, switch it
 * between owner-only and public, or report it. setNoteInfo must run before any action is tapped,
 * because every handler reads the lateinit note. Each action changes the note's fields or starts
 * the report screen, calls the optional listener, then dismisses.
 */
package com.yn.medic.discover.biz.home.detail.comment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.misanix.common.bean.discover.note.NoteBean
import com.misanix.common.core.ext.clickWithTrigger
import com.misanix.common.core.ext.getScreenWidth
import com.misanix.common.core.ext.gone
import com.yn.medic.discover.biz.R
import com.yn.medic.discover.biz.databinding.DialogCommentReportBinding
import com.yn.medic.discover.biz.home.NoteReportActivity

class NoteReportDialog(private val mContext: Context) : AppCompatDialog(mContext, R.style.BottomInputSheetDialogStyle) {

    /**
     * Set only by setNoteInfo. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var note: NoteBean
    private val mBinding = DialogCommentReportBinding.inflate(LayoutInflater.from(mContext))
    private var mNoteReportListener: NoteReportListener? = null

    init {
        setContentView(mBinding.root)
        // The back key does not cancel the dialog. The key listener below handles back by calling
        // dismiss instead.
        setCancelable(false)
        setCanceledOnTouchOutside(true)
        setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss()
                // Returning true consumes the back key, so it does not reach the framework's own
                // handling.
                return@setOnKeyListener true
            }
            false
        }
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setWindowAnimations(R.style.BottomDialog_Animation)
            // A fully transparent window background, so only the layout's own background shows.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val lp = it.attributes
            // Set to the full screen width so the bottom sheet spans edge to edge.
            lp.width = mContext.getScreenWidth()
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = lp
            it.navigationBarColor = ContextCompat.getColor(mContext, com.misanix.common.R.color.cFFFFFF)
        }
        mBinding?.let {
            it.tvCancel.setOnClickListener { dismiss() }
            it.tvReport.clickWithTrigger { toReportNoteInfo() }
            it.tvTop.clickWithTrigger {
                note.apply {
                    // The new value comes from the state before the toggle: an unpinned note gets
                    // 1 and a pinned one gets 0. The listener below then receives that new
                    // topStatus.
                    topStatus = if (!isNoteTop) 1 else 0
                    mBinding.tvTop.text = if (isNoteTop) "取消置顶" else "置顶"
                }
                mNoteReportListener?.onNoteTop(note.topStatus)
                dismiss()
            }
            it.tvDelete.clickWithTrigger {
                mNoteReportListener?.onNoteDelete()
                dismiss()
            }
            it.tvOwner.clickWithTrigger {
                note.apply {
                    // Same toggle pattern as pinning: a note without owner-only visibility gets
                    // onlySee 1, otherwise 0. The new value goes to onDisableOwner.
                    onlySee = if (!isDisableOwner) 1 else 0
                    mBinding.tvOwner.text = if (isDisableOwner) "所有人可见" else "仅我可见"
                }
                mNoteReportListener?.onDisableOwner(note.onlySee)
                dismiss()
            }
        }
    }

    private fun toReportNoteInfo() {
        // NoteReportActivity reads the note id and author id under these exact keys.
        val bundle = bundleOf().apply {
            putInt("discover_note_id_key", note.id)
            putInt("discover_note_uid_key", note.userId)
        }
        val intent = Intent(mContext, NoteReportActivity::class.java).apply { putExtras(bundle) }
        mContext.startActivity(intent)
        dismiss()
    }

    fun setNoteInfo(mNoteBean: NoteBean): NoteReportDialog {
        this.note = mNoteBean
        mBinding?.let {
            // isAuthorFormat drives both calls, in opposite directions, so the visibility row and
            // the report button are never shown together.
            it.llOwner.gone(!mNoteBean.isAuthorFormat)
            it.tvReport.gone(mNoteBean.isAuthorFormat)
        }
        return this
    }

    /**
     * Returns this, so it can be chained with setNoteInfo before show().
     */
    fun setNoteReportListener(listener: NoteReportListener): NoteReportDialog {
        this.mNoteReportListener = listener
        return this
    }

    interface NoteReportListener {
        fun onNoteTop(topStatus: Int)
        fun onNoteDelete()
        fun onDisableOwner(onlySee: Int)
    }

}
