// Stand-in for the ZBar scanner library (cn.bertsir.zbar.utils): draws QR codes, encoded by ZXing.
package cn.bertsir.zbar.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

class QRUtils private constructor() {

    /** A [width] x [height] QR code of [content] with [logo] drawn over its middle fifth. */
    fun createQRCodeAddLogo(content: String, width: Int, height: Int, logo: Bitmap): Bitmap {
        val hints = mapOf(
            EncodeHintType.CHARACTER_SET to "UTF-8",
            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
            EncodeHintType.MARGIN to 1
        )
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
        val pixels = IntArray(width * height) { i ->
            if (matrix.get(i % width, i / width)) Color.BLACK else Color.WHITE
        }
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        result.setPixels(pixels, 0, width, 0, 0, width, height)
        val w = width / 5
        val h = height / 5
        Canvas(result).drawBitmap(logo, null, Rect((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2), null)
        return result
    }

    companion object {
        private val instance = QRUtils()

        @JvmStatic
        fun getInstance() = instance
    }
}
