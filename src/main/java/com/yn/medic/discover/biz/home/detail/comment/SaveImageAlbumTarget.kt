/*
 * A Glide target that writes the loaded bitmap into the public Pictures directory as a JPEG at
 * quality 100, then reports the outcome with a toast. Naming files by the current millis gives
 * each save its own file.
 */
package com.yn.medic.discover.biz.home.detail.comment

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Environment
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File

/**
 * 把加载好的图片存进系统相册（Pictures）
 */
class SaveImageAlbumTarget : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
        val file = File(dir, "note_${System.currentTimeMillis()}.jpg")
        file.outputStream().use { resource.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        ToastUtils.showShort("图片已保存到相册")
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        ToastUtils.showShort("图片保存失败")
    }

    /**
     * Nothing is held here that would need releasing.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
}
