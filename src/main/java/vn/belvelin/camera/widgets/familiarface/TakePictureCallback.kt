/*
 * Adapts CameraX's in-memory capture callback to plain lambdas: a capture becomes a rotated
 * Bitmap, and a failure goes to onError if one was given.
 */
package vn.belvelin.camera.widgets.familiarface

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import android.graphics.Bitmap

class TakePictureCallback(
    private val onImageAvailable: (Bitmap?) -> Unit,
    private val onError: ((ImageCaptureException) -> Unit)?
) : ImageCapture.OnImageCapturedCallback() {
    override fun onCaptureSuccess(imageProxy: ImageProxy) {
        // When there is no underlying image, onImageAvailable is never called.
        val image = imageProxy.image ?: return
        // The bitmap is turned by the rotation the capture reported, so the photo is upright.
        onImageAvailable(
            CameraTakePhotoView.rotateAndFlipBitmap(
                imageProxy.toBitmap(), imageProxy.imageInfo.rotationDegrees.toFloat(), false, false
            )
        )
        // The proxy is closed only after toBitmap has read its buffer.
        imageProxy.close()
    }

    override fun onError(e: ImageCaptureException) {
        onError?.invoke(e)
    }
}
