/*
 * Builds the dialog from its layout once and finds its views in init. Callers fill it with
 * setShareSendInfo and show it with showShareMessage; the setters return the dialog so the calls
 * can be chained. Cancel only dismisses. Send dismisses first, then passes the trimmed message,
 * which may be empty, to the listener if one is set.
 */
package com.misanix.common.widget.dialog

import android.app.Dialog
import android.content.Context
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.misanix.common.R
import com.misanix.common.bean.discover.note.NoteBean

/**
 * 把笔记分享给会话前的确认弹框：显示发送对象和笔记，可附一句留言，
 * 点击发送时把留言交给 OnShareNoteListener
 */
class NoteShareSendDialog(context: Context) : Dialog(context, R.style.ShareCenterDialog) {

    /**
     * Declared as a fun interface, so a Kotlin lambda can be passed to setOnShareNoteListener.
     */
    fun interface OnShareNoteListener {
        fun onShareNote(note: String)
    }

    private var mOnShareNoteListener: OnShareNoteListener? = null
    private val ivAvatar: ImageView
    private val tvName: TextView
    private val ivPhoto: ImageView
    private val tvTitle: TextView
    private val etContent: EditText

    init {
        setContentView(R.layout.dialog_note_share_send)
        ivAvatar = findViewById(R.id.ivAvatar)
        tvName = findViewById(R.id.tvName)
        ivPhoto = findViewById(R.id.ivPhoto)
        tvTitle = findViewById(R.id.tvTitle)
        etContent = findViewById(R.id.etContent)
        findViewById<TextView>(R.id.tvCancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
            dismiss()
            // Leading and trailing spaces are trimmed, so a message of spaces only arrives as an
            // empty string.
            mOnShareNoteListener?.onShareNote(etContent.text.toString().trim())
        }
    }

    fun setOnShareNoteListener(listener: OnShareNoteListener): NoteShareSendDialog {
        mOnShareNoteListener = listener
        return this
    }

    /**
     * Returns this so the call can end a chain of setters.
     */
    fun showShareMessage(): NoteShareSendDialog {
        show()
        return this
    }

    /**
     * @param iconPath 会话头像
     * @param title 会话名称
     * @param isGroup 是否群聊，群聊头像缺省时用群头像
     * @param note 分享的笔记
     */
    fun setShareSendInfo(iconPath: String?, title: String?, isGroup: Boolean, note: NoteBean?) {
        // Group chats and single chats get different default images, both while loading and when
        // the load fails or the path is null.
        Glide.with(context).load(iconPath)
            .placeholder(if (isGroup) R.mipmap.ic_group_default else R.mipmap.ic_avatar_default)
            .error(if (isGroup) R.mipmap.ic_group_default else R.mipmap.ic_avatar_default)
            .into(ivAvatar)
        tvName.text = title
        // A null note leaves the title empty and passes null to Glide for the cover.
        tvTitle.text = note?.title
        Glide.with(context).load(note?.cover).into(ivPhoto)
    }
}
