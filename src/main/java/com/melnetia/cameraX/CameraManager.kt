/*
 * Binds a camera preview and still-image capture to a lifecycle owner and saves photos to files.
 * startCamera waits for the camera provider on the main executor, then bindPreview unbinds
 * everything and binds a fresh ImageCapture and Preview for the current lens. switchCamera flips
 * the lens and rebinds. takePhoto uses the imageCapture from the last bind, so a bind must have
 * finished first.
 */
package com.melnetia.cameraX

import android.app.Activity
import android.net.Uri
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.ExecutionException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class CameraManager(private val activity: Activity, private val previewView: PreviewView, private val lifecycleOwner: LifecycleOwner) {
    /**
     * Created on first access and reused by every later start, so switching lenses does not
     * request a new future.
     */
    private val cameraProviderFuture by lazy { ProcessCameraProvider.getInstance(activity) }
    /**
     * The provider listener and the capture callbacks both run here, on the main thread.
     */
    private val cameraExecutor = ContextCompat.getMainExecutor(activity)
    private lateinit var camera: Camera
    private lateinit var imageCapture: ImageCapture

    private var lensFacing = CameraSelector.DEFAULT_FRONT_CAMERA

    private fun bindPreview(cameraProvider: ProcessCameraProvider) {
        imageCapture = ImageCapture.Builder().build()
        val preview: Preview = Preview.Builder().build()
        preview.setSurfaceProvider(previewView.surfaceProvider)
        // Releases the previous bind's use cases so the new pair can bind, for example after a
        // lens switch.
        cameraProvider.unbindAll()
        // No camera is held yet before the first bind
        if (::camera.isInitialized) {
            val cameraControl = camera.cameraControl
        }
        camera =
            cameraProvider.bindToLifecycle(
                lifecycleOwner, lensFacing, imageCapture, preview)
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    fun startCamera() {
        // Without camera permission nothing is bound, so imageCapture stays uninitialized on a
        // first call.
        if (!areCameraPermissionGranted(activity)) return
        cameraProviderFuture.addListener({
            val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
            bindPreview(cameraProvider)
        }, cameraExecutor)
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun switchCamera() {
        // Any value other than the back selector goes to back, so the lens alternates front, back,
        // front.
        lensFacing = if (lensFacing == CameraSelector.DEFAULT_BACK_CAMERA) CameraSelector.DEFAULT_FRONT_CAMERA
        else CameraSelector.DEFAULT_BACK_CAMERA
        startCamera()
    }

    /**
     * On ImageCaptureException this resumes with Uri.EMPTY instead of throwing, so callers must
     * check for that value.
     */
    suspend fun takePhoto() = suspendCoroutine<Uri> { cont ->
        val file = createImageFile(activity)
        val outputFileOptions = ImageCapture.OutputFileOptions.Builder(file).build()
        imageCapture.takePicture(outputFileOptions, cameraExecutor,
            object :ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // savedUri can be null, so it falls back to a Uri built from the same file.
                    cont.resume (outputFileResults.savedUri ?: Uri.fromFile(file))
                }

                override fun onError(exception: ImageCaptureException) {
                    cont.resume(Uri.EMPTY)
                }
            })
    }

}
