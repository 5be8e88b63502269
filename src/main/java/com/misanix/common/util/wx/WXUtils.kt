/*
 * Turns a bitmap into lossless PNG bytes, optionally recycling it afterwards.
 */
package com.misanix.common.util.wx

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

object WXUtils {

    /**
     * 微信分享缩略图：位图转成PNG字节
     */
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        // Recycled only after compress has written into output. When needRecycle is true the
        // caller must not draw bmp again.
        if (needRecycle) bmp.recycle()
        return output.toByteArray()
    }
}
