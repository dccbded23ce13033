/*
 * Helpers that turn image files and bitmaps into resized bitmaps, JPEG bytes or cached PNG files.
 * asyncScaleBitmap decodes and scales off the main thread, then hands the result back on the main
 * dispatcher.
 */
package vn.alrovan.filehelper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * The callback always runs on Dispatchers.Main, so a main dispatcher must be available to the
 * caller.
 */
suspend inline fun asyncScaleBitmap(
    path: String,
    crossinline callback: (Bitmap?) -> Unit
) = coroutineScope {
    // An empty path returns early, so the callback is never invoked in that case.
    if (path.isEmpty()) return@coroutineScope
    val scale = 1080
    val scaleBitmap = async(Dispatchers.Default) {
        // An unreadable or undecodable file yields null, which the callback receives.
        var bitmap = BitmapFactory.decodeFile(path) ?: return@async null
        val max = maxOf(bitmap.width, bitmap.height)
        var targetWidth = bitmap.width
        var targetHeight = bitmap.height
        if (max > scale) {
            // A square image with a side over 1080 takes this branch, since width equals max.
            if (bitmap.width == max) {
                // landscape
                targetWidth = scale
                // For example, 4000x3000 becomes 1080 wide and 3000*1080/4000 = 810 high; integer
                // division truncates any fraction.
                targetHeight = bitmap.height * targetWidth / bitmap.width
            } else {
                // portrait
                targetHeight = scale
                targetWidth = bitmap.width * targetHeight / bitmap.height
            }
            // create a bitmap as the destination for the scaled result
            val resizedBitmap = Bitmap.createBitmap(
                targetWidth, targetHeight, Bitmap.Config.ARGB_8888
            )
            // create a canvas with which to draw into the bitmap
            Canvas(resizedBitmap).apply {
                val scaleX = targetWidth / bitmap.width.toFloat()
                val scaleY = targetHeight / bitmap.height.toFloat()
                val matrix = Matrix().apply { postScale(scaleX, scaleY) }
                // draw into this Canvas
                drawBitmap(bitmap, matrix, Paint())
            }
            // Images whose longest side is at most 1080 skip scaling and are returned as decoded.
            bitmap = resizedBitmap
        }
        return@async bitmap
    }
    withContext(Dispatchers.Main) {
        callback(scaleBitmap.await())
    }
}

fun Bitmap.toJpegBytes(): ByteArray {
    val outputStream = ByteArrayOutputStream()
    // JPEG has no alpha channel, so any transparency is lost at quality 100.
    this.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
    val imageBytes = outputStream.toByteArray()
    return imageBytes
}

fun saveBitmapToTempFile(context: Context, bitmap: Bitmap?): String {
    return bitmap?.let { pBitmap ->
        val outputFile = File.createTempFile("face_detect", null, context.cacheDir)
        val outputStream = FileOutputStream(outputFile)
        pBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        outputStream.close()
        return@let outputFile.absolutePath
    }.orEmpty()
}
