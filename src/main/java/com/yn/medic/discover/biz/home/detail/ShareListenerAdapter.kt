/*
 * Adapts a plain lambda to NoteShareDialog.OnShareListener, so a page can pass its save action
 * inline.
 */
package com.yn.medic.discover.biz.home.detail

import com.yn.medic.discover.biz.home.detail.comment.NoteShareDialog

/**
 * 分享弹框里“保存视频”交给页面处理（先检查存储权限）
 */
class ShareListenerAdapter(private val onSave: () -> Unit) : NoteShareDialog.OnShareListener {
    override fun onSaveVideo() = onSave()
}
