/*
 * Turns content into a black-and-white QR bitmap with ZXing. The encoder returns a bit matrix, and
 * each set module becomes a black pixel and each clear one a white pixel.
 */
package vn.belvelin.camera.ui.setting.downloadQrcode.qrgenearator

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/**
 * Draws content as a square QR code image of the given size in pixels.
 */
class QRGEncoder(var content: String = "", private val dimension: Int = 512) {

    fun generateQrBitmap(): Bitmap? {
        // Empty content gives no image.
        if (content.isEmpty()) return null
        // UTF-8 lets non-ASCII text encode, and a margin of 1 keeps a quiet zone one module wide.
        val matrix = QRCodeWriter().encode(
            content, BarcodeFormat.QR_CODE, dimension, dimension,
            mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1)
        )
        val pixels = IntArray(matrix.width * matrix.height)
        for (y in 0 until matrix.height) {
            for (x in 0 until matrix.width) {
                // Pixels are stored row by row, so x, y sits at y times width plus x.
                pixels[y * matrix.width + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }
}
