/*
 * Crops in-process rather than opening a crop screen. onStartCrop decodes srcUri, keeps or squares
 * the bitmap, and writes it as JPEG at quality 90 to destinationUri. It then answers the picker
 * through fragment.onActivityResult with the output URI, width and height.
 */
package com.misanix.common.util.picselect

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.Crop
import com.luck.picture.lib.engine.CropFileEngine

/**
 * 图片选择器的裁剪：非自由裁剪时取图片中间的正方形（头像），自由裁剪时保留整张图片。
 * 裁剪结果写到选择器给的输出地址，再以裁剪请求的结果交回选择器。
 */
class ImageCropEngine(private val context: Context, private val isFreeStyle: Boolean) : CropFileEngine {

    override fun onStartCrop(fragment: Fragment, srcUri: Uri, destinationUri: Uri, dataSource: ArrayList<String>, requestCode: Int) {
        val resolver = context.contentResolver
        val source = resolver.openInputStream(srcUri)?.use { BitmapFactory.decodeStream(it) }
        if (source == null) {
            // A null stream or an undecodable image is reported as a crop error with an empty
            // intent.
            fragment.onActivityResult(requestCode, Crop.RESULT_CROP_ERROR, Intent())
            return
        }
        val cropped = if (isFreeStyle) source else {
            val size = minOf(source.width, source.height)
            // For example, a 400x300 image gives size 300, cut from x 50, y 0.
            Bitmap.createBitmap(source, (source.width - size) / 2, (source.height - size) / 2, size, size)
        }
        resolver.openOutputStream(destinationUri)?.use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val data = Intent()
            .putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
            .putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, cropped.width)
            .putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, cropped.height)
        fragment.onActivityResult(requestCode, Activity.RESULT_OK, data)
    }
}
