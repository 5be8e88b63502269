/*
 * Shows a bottom sheet that can't be cancelled, asking whether to save an image. The save button
 * calls the listener and then dismisses. Loading the image happens only in saveImageAlbum, which
 * Glide runs into a SaveImageAlbumTarget, so setNoteResource must come first.
 */
package com.yn.medic.discover.biz.home.detail.comment

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.yn.medic.discover.biz.R
import com.yn.medic.discover.biz.databinding.DialogImageLocalBinding

/**
 * desc  : 保存图片
 */
class NoteLocalDialog(val mContext: Context) :
    BottomSheetDialog(mContext, R.style.MessageBottomSheetDialogTheme) {
    /**
     * Read only by saveImageAlbum; reading it before setNoteResource throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var imageUrl: String
    private val mBinding by lazy { DialogImageLocalBinding.inflate(layoutInflater) }
    private var mOnImageSaveListener: OnImageSaveListener? = null

    init {
        setContentView(mBinding.root)
        //点击外部无法消失
        setCancelable(false)
        // Together with setCancelable(false), only the two buttons can close the sheet.
        setCanceledOnTouchOutside(false)
        //父布局背景设为透明
        (mBinding.root.parent as ViewGroup).setBackgroundColor(Color.TRANSPARENT)

        mBinding.tvCancel.setOnClickListener { dismiss() }

        mBinding.tvSave.setOnClickListener {
            mOnImageSaveListener?.onSaveImage()
            dismiss()
        }
    }

    /**
     * 保存图片到系统相册
     */
    fun saveImageAlbum() {
        // Loads the URL as a bitmap rather than a drawable and hands it to SaveImageAlbumTarget.
        Glide.with(mContext).asBitmap().load(imageUrl).into(SaveImageAlbumTarget())
    }

    fun setNoteResource(url: String): NoteLocalDialog {
        imageUrl = url
        return this
    }

    /**
     * 保存图片的监听
     */
    fun setOnImageSaveListener(listener: OnImageSaveListener): NoteLocalDialog {
        mOnImageSaveListener = listener
        return this
    }

    fun interface OnImageSaveListener {
        /**
         * 保存事件
         */
        fun onSaveImage()

    }
}
