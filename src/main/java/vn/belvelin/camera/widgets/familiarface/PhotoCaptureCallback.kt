/*
 * Handles the Uri returned by a photo-picking activity result. It hands the Uri to the caller,
 * decodes it into a bitmap, corrects the bitmap's orientation from the file's EXIF tag, and passes
 * the result to the camera view. Any exception along the way, including a null result, ends in
 * onError.
 */
package vn.belvelin.camera.widgets.familiarface

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.exifinterface.media.ExifInterface
import vn.belvelin.camera.utils.FileUtils

class PhotoCaptureCallback(
    private val onPhotoCaptured: ((Uri) -> Unit),
    private val cameraView: CameraTakePhotoView,
    private val activity: AppCompatActivity,
    private val onError: (() -> Unit)
) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        try {
            // A null result throws here, and the catch block turns it into onError.
            val uri = result!!
            // The caller gets the Uri before decoding starts, so this still runs when a later step
            // throws and onError follows.
            onPhotoCaptured(uri)
            val inputStream = activity.contentResolver.openInputStream(uri)
            var bitmap: Bitmap = BitmapFactory.decodeStream(inputStream)
            // When no file path can be resolved, the EXIF step is skipped and the bitmap is used
            // as decoded.
            val path = FileUtils.getPath(cameraView.context, uri)
            // Correct the bitmap according to the EXIF orientation of the file
            path?.let {
                val exif = ExifInterface(it)
                val orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
                )
                // Any value not listed, including ORIENTATION_NORMAL, leaves the bitmap unchanged.
                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> {
                        bitmap = CameraTakePhotoView.rotateAndFlipBitmap(bitmap, 90f, false, false)
                    }

                    ExifInterface.ORIENTATION_ROTATE_180 -> {
                        bitmap = CameraTakePhotoView.rotateAndFlipBitmap(bitmap, 180f, false, false)
                    }

                    ExifInterface.ORIENTATION_ROTATE_270 -> {
                        // Like the 90 and 180 cases, 270 only rotates.
                        bitmap = CameraTakePhotoView.rotateAndFlipBitmap(bitmap, 270f, false, false)
                    }

                    ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> {
                        // Horizontal and vertical flips use a 0° rotation, so only the mirroring
                        // flag changes the bitmap.
                        bitmap = CameraTakePhotoView.rotateAndFlipBitmap(bitmap, 0f, true, false)
                    }

                    ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
                        bitmap = CameraTakePhotoView.rotateAndFlipBitmap(bitmap, 0f, false, true)
                    }
                }
            }

            cameraView.setCapturedFace(bitmap)
        } catch (e: java.lang.Exception) {
            onError()
            e.printStackTrace()
        }
    }
}
