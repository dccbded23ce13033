/*
 * Hosts a CameraX preview and guides the capture of three face photos in turn, or a single photo
 * when setTakeOnlyOnePhoto(true) is set. Clicks from the inflated layout arrive through
 * OnClickViewCameraCallback. A permitted capture runs through takePhoto, which may brighten the
 * screen, takes the picture, mirrors front-lens shots and hands the bitmap to setCapturedFace.
 * setCapturedFace stores the bitmap, marks the face as captured, moves the active-face flags on,
 * and reports to cameraDetectListener once the set is complete. startCameraCapture must run while
 * the view has a view-tree lifecycle owner, and the host context must be an Activity, because its
 * window brightness is read and written.
 */
package vn.belvelin.camera.widgets.familiarface

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.AttributeSet
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import ftel.cmr.camera.R
import java.util.concurrent.ExecutionException
import vn.belvelin.camera.databinding.ViewCameraTakePhotoBinding
import vn.belvelin.camera.utils.exts.layoutInflaterOf
import vn.belvelin.camera.utils.exts.setViewShown
import vn.belvelin.camera.utils.exts.setVisible
import vn.belvelin.camera.utils.permission.hasPermission

class CameraTakePhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Brightness to put back after a shot. It is read from the Activity window at construction and
     * read again in takePhoto just before it is raised.
     */
    private var originalScreenBrightness: Float

    /**
     * Starts on the front lens and toggleCameraLens flips it. Mirroring, brightness handling and
     * the left/right instruction texts all depend on it.
     */
    private var lensFacing = CameraSelector.LENS_FACING_FRONT
    private var camera: Camera? = null
    /**
     * Inflates with attachToRoot true, so the layout becomes this view's children. The init block
     * touches it first, so inflation happens during construction.
     */
    private val _binding: ViewCameraTakePhotoBinding by lazy {
        ViewCameraTakePhotoBinding.inflate(
            layoutInflaterOf(),
            this,
            true
        )
    }
    internal val binding: ViewCameraTakePhotoBinding get() = _binding
    private val cameraProviderFuture: ListenableFuture<ProcessCameraProvider> by lazy { ProcessCameraProvider.getInstance(context) }
    /**
     * One ImageCapture instance is reused across every rebind, so the flashMode set in takePhoto
     * applies to whichever lens is bound.
     */
    private val imageCapture: ImageCapture by lazy { ImageCapture.Builder().build() }
    /**
     * Read on each takePhoto call. When true, ImageCapture flash is ON for either lens, and on the
     * front lens the screen is also forced to full brightness.
     */
    var flashEnabled = false

    val runnableFlash: Runnable by lazy { FlashToggleRunnable(this, context) }
    val hiddenFlashText: Runnable by lazy { ViewActionRunnable(this, 0) }
    var cameraDetectListener : CameraDetectListener? = null
    /**
     * These active-face flags decide which thumbnail and bitmap slot setCapturedFace fills and
     * which instruction text is shown. The setFace methods below change them.
     */
    var faceLeftActive = false
    var faceRightActive = false
    var faceFrontActive = false
    private var takeOnlyOnePhoto = false
    /**
     * The captured flags are only ever set to true in this class. They choose the next face and
     * decide when onAllFacesCaptured fires.
     */
    var leftFaceCaptured = false
    var rightFaceCaptured = false
    var frontFaceCaptured = false
    var bitmapFaceLeft: Bitmap? = null
    var bitmapFaceFront: Bitmap? = null
    var bitmapFaceRight:Bitmap? = null
    init {
        _binding.setCallback(object : OnClickViewCameraCallback {
            override fun onConfirmClick() {
                cameraDetectListener?.onAllFacesCaptured()
            }

            // Skip only forwards onCaptureStarted; no state in this view changes.
            override fun onSkipClick() {
                cameraDetectListener?.onCaptureStarted()
            }

            override fun onSwitchCameraClick() {
                toggleCameraLens()
            }

            override fun onRetryClick() {
                // Disables the capture button and re-posts runnableFlash. Removing it first keeps
                // a single pending copy in the message queue.
                _binding.btnCapture.isEnabled = false
                removeCallbacks(runnableFlash)
                post(runnableFlash)
            }

            // A capture only runs when CAMERA permission is granted; otherwise the listener is
            // told and no picture is taken.
            override fun onCameraPermissionCheck() {
                if (context.hasPermission(Manifest.permission.CAMERA)) {
                    takePhoto()
                } else {
                   cameraDetectListener?.onPermissionDenied()
                }
            }
        })
        // This cast requires an Activity context; any other context throws ClassCastException
        // during construction.
        originalScreenBrightness = (context as android.app.Activity).window.attributes.screenBrightness
    }

    private fun toggleCameraLens() {
        when (lensFacing) {
            CameraSelector.LENS_FACING_BACK -> {
                lensFacing = CameraSelector.LENS_FACING_FRONT
                // On the front lens an active left face shows the look-left text, the same text
                // setFaceLeft picks for this lens.
                val stringSwitch = if(faceLeftActive)R.string.v5_text_look_left_camera else if(faceRightActive)R.string.v5_text_look_right_camera else R.string.v5_text_look_front_camera
                _binding.tvInstruction.setText(stringSwitch)
            }
            CameraSelector.LENS_FACING_FRONT -> {
                lensFacing = CameraSelector.LENS_FACING_BACK
                // On the back lens the sides swap: an active right face shows the look-left text
                // and an active left face the look-right text, matching setFaceLeft and
                // setFaceRight for the back lens.
                val stringSwitch = if(faceRightActive)R.string.v5_text_look_left_camera else if(faceLeftActive)R.string.v5_text_look_right_camera else R.string.v5_text_look_front_camera
                _binding.tvInstruction.setText(stringSwitch)
            }
        }
        // The camera must be rebound for the new lensFacing to reach the camera selector.
        startCameraCapture()
    }
    /**
     * Enabling sets the enabled icon and the front instruction. Disabling swaps to the disabled
     * icon only while the face is uncaptured, so a captured face keeps its icon.
     */
    fun setFaceFront(enable:Boolean){
        faceFrontActive = enable
        if(enable){
            _binding.ivFaceFront.setImageDrawable(ContextCompat.getDrawable(context,com.alrovan.styles.R.drawable.v5_ic_face_front_enable))
            _binding.tvInstruction.setText(R.string.v5_text_look_front_camera)
        }else{
            if(!frontFaceCaptured)_binding.ivFaceFront.setImageDrawable(ContextCompat.getDrawable(context,com.alrovan.styles.R.drawable.v5_ic_face_front_disable))
        }
    }
    fun setFaceLeft(enable:Boolean){
        faceLeftActive = enable
        if(enable){
            _binding.ivFaceLeft.setImageDrawable(ContextCompat.getDrawable(context,com.alrovan.styles.R.drawable.v5_ic_face_left_enable))
            // Left maps to the look-left text on the front lens and to the look-right text on the
            // back lens.
            _binding.tvInstruction.setText(if (lensFacing == CameraSelector.LENS_FACING_FRONT) R.string.v5_text_look_left_camera else R.string.v5_text_look_right_camera)
        }else{
            if(!leftFaceCaptured) _binding.ivFaceLeft.setImageDrawable(ContextCompat.getDrawable(context,com.alrovan.styles.R.drawable.v5_ic_face_left_disable))
        }
    }
    fun setFaceRight(enable:Boolean){
        faceRightActive = enable
        if(enable){
            _binding.ivFaceRight.setImageDrawable(ContextCompat.getDrawable(context,com.alrovan.styles.R.drawable.v5_ic_face_right_enable))
            // Right maps to the look-left text on the back lens and to the look-right text on the
            // front lens.
            _binding.tvInstruction.setText(if (lensFacing == CameraSelector.LENS_FACING_BACK) R.string.v5_text_look_left_camera else R.string.v5_text_look_right_camera)
        }else{
            if(!rightFaceCaptured) _binding.ivFaceRight.setImageDrawable(ContextCompat.getDrawable(context,com.alrovan.styles.R.drawable.v5_ic_face_right_disable))
        }
    }

    /**
     * Call this after the active-face flag is set. The only visible icon, ivFaceFront, takes the
     * icon and instruction of the active face, checked left, then right, then front; with none
     * active, both stay unchanged.
     */
    fun setTakeOnlyOnePhoto(enable : Boolean){
        takeOnlyOnePhoto = enable
        if(enable) {
            _binding.ivFaceFront.setVisible(true)
            _binding.ivFaceRight.setVisible(false)
            _binding.ivFaceLeft.setVisible(false)

            _binding.ivFaceFront.isEnabled = false

            if (faceLeftActive) {
                _binding.ivFaceFront.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        com.alrovan.styles.R.drawable.v5_ic_face_left_enable
                    )
                )
                _binding.tvInstruction.setText(R.string.v5_text_look_left_camera)
            } else if (faceRightActive) {
                _binding.ivFaceFront.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        com.alrovan.styles.R.drawable.v5_ic_face_right_enable
                    )
                )
                _binding.tvInstruction.setText(R.string.v5_text_look_right_camera)
            } else if (faceFrontActive) {
                _binding.ivFaceFront.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        com.alrovan.styles.R.drawable.v5_ic_face_front_enable
                    )
                )
                _binding.tvInstruction.setText(R.string.v5_text_look_front_camera)
            }
        }else{
            // Turning the mode off only shows the three icons again. It does not reset captured
            // flags, icons or bitmaps.
            _binding.ivFaceFront.setVisible(true)
            _binding.ivFaceRight.setVisible(true)
            _binding.ivFaceLeft.setVisible(true)
        }
    }

    fun setCapturedFace(bitmap: Bitmap?) {
        // Single-photo mode always lands here and shows no thumbnail. frontFaceCaptured then marks
        // the one photo as taken, and the bitmap goes to the slot of the first active flag in the
        // order left, front, right, or to no slot if none is set.
        if (faceFrontActive || takeOnlyOnePhoto) {
            if(!takeOnlyOnePhoto) {
                _binding.ivFaceFront.setViewShown(true)
                _binding.sivFaceFront.setVisible(true)
                _binding.sivFaceFront.setImageBitmap(bitmap)
                _binding.sivFaceFront.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_bg_player
                    )
                )
            }
            frontFaceCaptured = true
            if(faceLeftActive){
                bitmapFaceLeft = bitmap
            }else if(faceFrontActive){
                bitmapFaceFront = bitmap
            }else if(faceRightActive){
                bitmapFaceRight = bitmap
            }
        } else {
            // Determine which face is being processed
            if (faceLeftActive) {
                _binding.ivFaceLeft.setViewShown(true)
                _binding.sivFaceLeft.setVisible(true)
                _binding.sivFaceLeft.setImageBitmap(bitmap)
                _binding.sivFaceLeft.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_bg_player
                    )
                )
                leftFaceCaptured = true
                bitmapFaceLeft = bitmap
            } else if (faceRightActive) {
                _binding.ivFaceRight.setViewShown(true)
                _binding.sivFaceRight.setVisible(true)
                _binding.sivFaceRight.setImageBitmap(bitmap)
                _binding.sivFaceRight.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_bg_player
                    )
                )
                rightFaceCaptured = true
                bitmapFaceRight = bitmap
            }
        }

        // Cập nhật trạng thái và UI
        if (frontFaceCaptured && leftFaceCaptured && rightFaceCaptured || frontFaceCaptured && takeOnlyOnePhoto) {
            cameraDetectListener?.onAllFacesCaptured()
        }
        // The next face follows from the flags: right once front is in, otherwise left while it is
        // missing, otherwise front. Starting from left gives left, front, right. With all three
        // captured no branch runs.
        if(!takeOnlyOnePhoto) {
            if (frontFaceCaptured && !rightFaceCaptured) {
                // Move to right face
                setFaceLeft(false)
                setFaceRight(true)
                setFaceFront(false)
            } else if (!leftFaceCaptured) {
                // Move to left face
                setFaceLeft(true)
                setFaceRight(false)
                setFaceFront(false)
            } else if (!frontFaceCaptured) {
                // Move to front face
                setFaceLeft(false)
                setFaceRight(false)
                setFaceFront(true)
            }
        }
    }

    /**
     * The listener runs on the main thread once the provider future completes, or soon after if it
     * already has. If get() throws, the call ends without binding.
     */
    fun startCameraCapture() {
        cameraProviderFuture.addListener({
            try {
                val cameraProvider = cameraProviderFuture.get()
                bindCameraUseCases(cameraProvider)
            } catch (e: ExecutionException) {
            } catch (e: InterruptedException) {
            }
        }, ContextCompat.getMainExecutor(context))
    }

    private fun bindCameraUseCases(cameraProvider: ProcessCameraProvider) {
        val preview = Preview.Builder().build().also {
            it.setSurfaceProvider(_binding.previewView.surfaceProvider)
        }

        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(lensFacing)
            .build()
        // unbindAll clears the previous lens's use cases, so a lens switch replaces them rather
        // than adding to them. If the view has no lifecycle owner, the camera stays unbound after
        // this.
        cameraProvider.unbindAll()
        // Bind lifecycle
        findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
            camera = cameraProvider.bindToLifecycle(
                lifecycleOwner,
                cameraSelector,
                imageCapture,
                preview,
            )

            // Lấy camera control
            camera?.cameraControl?.let { cameraControl ->
                // Thiết lập zoom mặc định
                val zoomState = camera?.cameraInfo?.zoomState?.value
                // The zoom state can be unset right after binding, and 1x is used then; otherwise
                // the current ratio is applied again.
                val currentZoom = zoomState?.zoomRatio ?: 1f
                cameraControl.setZoomRatio(currentZoom)

            }
        }
    }

    private fun takePhoto() {
        // Tự động tăng độ sáng màn hình nếu đang sử dụng camera trước và bật flash
        if (lensFacing == CameraSelector.LENS_FACING_FRONT) {
            if (flashEnabled) {
                val activity = context as? android.app.Activity
                val window = activity?.window
                window?.let {
                    val layoutParams = it.attributes
                    // The current brightness is saved just before it is forced to 1.0f, the
                    // maximum, and viewFlashFront is shown. restoreBrightness puts both back.
                    originalScreenBrightness = layoutParams.screenBrightness
                    layoutParams.screenBrightness = 1.0f
                    // Assigning the attributes back to the window is what makes the change take
                    // effect.
                    it.attributes = layoutParams
                    _binding.viewFlashFront.setVisible(true)
                }
            }
        }

        // Flash mode is set on every shot, so a change to flashEnabled between shots takes effect.
        imageCapture.flashMode = if (flashEnabled) ImageCapture.FLASH_MODE_ON else ImageCapture.FLASH_MODE_OFF
        imageCapture.takePicture(
            ContextCompat.getMainExecutor(context),
            TakePictureCallback({ bitmap ->
                restoreBrightness()

                // Front-lens pictures are mirrored horizontally with rotation 0, and a null bitmap
                // on this lens is dropped. On the back lens the bitmap, even if null, goes
                // straight to setCapturedFace. Brightness is restored first in either case.
                if (lensFacing == CameraSelector.LENS_FACING_FRONT) {
                    bitmap?.let {
                        val processedBitmap =
                            rotateAndFlipBitmap(it, 0f, flipHorizontal = true, flipVertical = false)
                        setCapturedFace(processedBitmap)
                    }
                } else {
                    setCapturedFace(bitmap)
                }
            }, null))
    }

    /**
     * Runs after every picture, flash or not. It writes back originalScreenBrightness, which is
     * the init value unless a front-lens flash shot refreshed it, and hides viewFlashFront.
     */
    private fun restoreBrightness() {
        val activity = context as? android.app.Activity
        val window = activity?.window
        window?.let {
            val layoutParams = it.attributes
            layoutParams.screenBrightness = originalScreenBrightness
            it.attributes = layoutParams
            _binding.viewFlashFront.setVisible(false)
        }
    }

    companion object {
        /**
         * Example: rotation 0 with flipHorizontal true gives scale (-1, 1), a mirror image of the
         * same size, with filtering on. The original is recycled whenever createBitmap returns a
         * different object, so callers must use only the result.
         */
        fun rotateAndFlipBitmap(
            originalBitmap: Bitmap,
            rotation: Float,
            flipHorizontal: Boolean,
            flipVertical: Boolean
        ): Bitmap {
            val matrix = Matrix()
            // Each post call appends to the matrix, so the rotation is applied before the flip.
            matrix.postRotate(rotation) // Rotate
            matrix.postScale(
                if (flipHorizontal) -1f else 1f, // Flip horizontal
                if (flipVertical) -1f else 1f   // Flip vertical
            )
            val rotatedBitmap = Bitmap.createBitmap(
                originalBitmap,
                0,
                0,
                originalBitmap.width,
                originalBitmap.height,
                matrix,
                true
            )
            if (rotatedBitmap != originalBitmap) {
                originalBitmap.recycle()
            }
            return rotatedBitmap
        }
    }

    /**
     * Implemented in init and handed to the binding through setCallback, so the layout's click
     * handlers call into this view.
     */
    interface OnClickViewCameraCallback {
        fun onCameraPermissionCheck()
        fun onRetryClick()
        fun onSwitchCameraClick()
        fun onSkipClick()
        fun onConfirmClick()
    }
    /**
     * Set by the host. Every call through it is null-safe, so with no listener set the events are
     * simply dropped.
     */
    interface CameraDetectListener{
        fun onCaptureStarted()
        fun onAllFacesCaptured()
        fun onPermissionDenied()
    }
}
