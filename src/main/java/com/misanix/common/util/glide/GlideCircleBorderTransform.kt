/*
 * Glide transformation that cuts the centered square out of the source and paints it as a circle.
 * When borderWidth is positive, it also strokes a ring in the color resource along the edge. The
 * result size follows the source's shorter side, not outWidth or outHeight. equals, hashCode and
 * the cache key all derive from borderWidth and borderColor, so equal settings give equal keys.
 */
package com.misanix.common.util.glide

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import androidx.annotation.ColorRes
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * 圆形头像加描边
 * @param borderWidth 描边宽度（像素）
 * @param borderColor 描边颜色的资源id
 */
class GlideCircleBorderTransform(private val borderWidth: Float, @ColorRes private val borderColor: Int) : BitmapTransformation() {

    private val id = "com.misanix.common.util.glide.GlideCircleBorderTransform.$borderWidth.$borderColor"

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // For example, a 300x200 source gives size 200, left 50 and top 0.
        val size = minOf(toTransform.width, toTransform.height)
        val left = (toTransform.width - size) / 2f
        val top = (toTransform.height - size) / 2f
        val result = pool.get(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val radius = size / 2f
        val shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply {
            // Shifts the shader by -left, -top so the centered square lands at the canvas origin.
            setLocalMatrix(android.graphics.Matrix().apply { setTranslate(-left, -top) })
        }
        canvas.drawCircle(radius, radius, radius, Paint(Paint.ANTI_ALIAS_FLAG).apply { this.shader = shader })
        if (borderWidth > 0) {
            val border = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = borderWidth
                color = ColorUtils.getColor(borderColor)
            }
            // The stroke is centered on its path, so the radius is pulled in by half the width.
            // Size 200 and width 4 draw radius 98, with ink from 96 to 100.
            canvas.drawCircle(radius, radius, radius - borderWidth / 2, border)
        }
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(id.toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean {
        return other is GlideCircleBorderTransform && other.borderWidth == borderWidth && other.borderColor == borderColor
    }

    override fun hashCode(): Int = id.hashCode()
}
