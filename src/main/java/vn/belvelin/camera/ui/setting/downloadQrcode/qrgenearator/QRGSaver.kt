/*
 * Draws a view onto a white bitmap and writes it out as a PNG. The written file is kept so callers
 * such as the share intent can reach it.
 */
package vn.belvelin.camera.ui.setting.downloadQrcode.qrgenearator

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Environment
import android.view.View
import java.io.File
import java.io.FileOutputStream

/**
 * Saves a laid-out view as a PNG image in the app's pictures folder; file is the last saved one.
 */
class QRGSaver(private val context: Context) {

    /**
     * Reading it before the first save throws UninitializedPropertyAccessException.
     */
    lateinit var file: File
        private set

    fun save(view: View?, fileName: String) {
        requireNotNull(view) { "No QR code view to save" }
        // A view that has not been laid out has a width or height of 0, and createBitmap throws on
        // it.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        // Falls back to internal storage when the external files folder is unavailable.
        val folder = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        folder.mkdirs()
        val target = File(folder, fileName)
        // use closes the stream even if compress throws. The quality value is ignored for PNG.
        FileOutputStream(target).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // This is set only after the write succeeds, so a failed save keeps the earlier file.
        file = target
    }
}
