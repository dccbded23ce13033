package vn.belvelin.camera.widgets.familiarface

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import android.graphics.Bitmap
import com.google.mlkit.vision.common.InputImage

class TakePictureCallback(
    private val onImageAvailable: (Bitmap?) -> Unit,
    private val onError: ((ImageCaptureException) -> Unit)?
) : ImageCapture.OnImageCapturedCallback() {
    override fun onCaptureSuccess(imageProxy: ImageProxy) {
        val image = imageProxy.image ?: return
        // Passing the rotation lets the image carry the same orientation the capture reported.
        InputImage.fromMediaImage(image, imageProxy.imageInfo.rotationDegrees)
            .also { inputImage ->
                onImageAvailable(inputImage.bitmapInternal)
            }
        // The proxy is closed only after the bitmap has been handed on, which frees the buffer for
        // the next capture.
        imageProxy.close()
    }

    override fun onError(e: ImageCaptureException) {
        // If no handler is given, capture errors are ignored.
        onError?.invoke(e)
    }
}
