/*
 * Wraps a camera preview and a barcode processor into a QR scanning screen. startScanning feeds
 * camera frames to the processor. Each reported code stops the preview, dismisses any snackbar and
 * is passed to qrListener, so scanning must be started again to read another code. The retry
 * button changes the flash mode and shows the new state for three seconds, while a scan line
 * animates over the preview. release frees the camera source once the view is no longer needed.
 */
package vn.belvelin.camera.widgets.scanQr

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import com.ftel.ml.CameraSource
import com.ftel.ml.barcodescanner.BarcodeScannerProcessor
import ftel.cmr.camera.R
import vn.belvelin.camera.databinding.MyQrScanViewBinding
import vn.belvelin.camera.widgets.snackBar.SnackBar
import vn.belvelin.camera.widgets.snackBar.makeMessageToView

class QRScanView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private val binding: MyQrScanViewBinding =
        MyQrScanViewBinding.inflate(LayoutInflater.from(context), this, true)

    var qrListener: QRListener? = null

    /**
     * Built on first use by startScanning, release or the flash runnable. The barcode processor is
     * attached at that point, so the frames it delivers are scanned through
     * onBarcodeScannerListener.
     */
    private val cameraSource: CameraSource by lazy {
        CameraSource(context, binding.graphicOverlay).apply {
            setMachineLearningFrameProcessor(BarcodeScannerProcessor(onBarcodeScannerListener))
        }
    }

    private var snackBar: SnackBar? = null

    // Hides the flash state text shown after toggling the flash
    private val hiddenFlashText: Runnable by lazy {
        Runnable {
            binding.titleText.visibility = View.GONE
        }
    }

    private val onBarcodeScannerListener: BarcodeScannerProcessor.BarcodeScannerListener by lazy {
        BarcodeScannerProcessor.BarcodeScannerListener { rawText ->
            binding.cameraSourcePreview.stop()
            snackBar?.dismiss()
            qrListener?.onCodeScanned(rawText)
        }
    }

    private val runnableFlash: Runnable by lazy {
        Runnable {
            cameraSource.apply {
                setFlashMode(flashMode())
            }
            // This is read after the mode has been applied, so the label and icon show the
            // resulting state.
            val isFlashOff = cameraSource.isFlashOff
            val flashNoti = context.getString(R.string.strings_qr_scan_flash).format(
                context.getString(
                    if (isFlashOff) R.string.strings_qr_scan_flash_off else R.string.strings_qr_scan_flash_on
                )
            )
            with(binding) {
                titleText.text = flashNoti
                titleText.visibility = View.VISIBLE
                imageOne.setImageResource(
                    if (isFlashOff) R.drawable.ic_flash_off else R.drawable.ic_flash_on
                )
                imageOne.isEnabled = true
            }

            // Cancelling the pending hide before posting it again restarts the 3000 ms timer, so
            // after several taps the text stays up for three seconds after the last one.
            removeCallbacks(hiddenFlashText)
            postDelayed(hiddenFlashText, 3000)
        }
    }

    init {

        val onClickCallBack = object : OnQRViewClickCallBack {
            override fun onRetryClicked() {
                // The button stays disabled until runnableFlash re-enables it, and removing the
                // callback keeps at most one flash change queued.
                binding.imageOne.isEnabled = false
                removeCallbacks(runnableFlash)
                post(runnableFlash)
            }

            override fun onCancelClicked() {
                qrListener?.onCancelled()
            }
        }

        // Scan line moving back and forth over the preview
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT,
            0f,
            Animation.RELATIVE_TO_PARENT,
            0f,
            Animation.RELATIVE_TO_PARENT,
            0f,
            Animation.RELATIVE_TO_PARENT,
            0.95f
        ).apply {
            // Moves from 0 to 0.95 of the parent's height over 4000 ms and back again, forever; in
            // a 1000 px parent the line travels 950 px each way.
            duration = 4000
            repeatCount = -1
            repeatMode = Animation.REVERSE
        }
        with(binding.imageThree) {
            alpha = 0F
            visibility = View.VISIBLE
            animate().alpha(1F).duration = 300
            animate().setListener(null)
            startAnimation(animation)
        }
        binding.qrViewClickCallBack = onClickCallBack
    }

    fun setTitle(titleRes: Int) {
        binding.toolbar.run {
            setResourceTextTitle(titleRes)
            refreshTitle()
        }
    }

    fun showSnackBar(message: String) {
        // Only one snackbar is kept; the previous one is dismissed before the new one replaces the
        // reference.
        snackBar?.dismiss()
        snackBar = makeMessageToView(binding.coordinatorLayout, message)
        snackBar?.show()
    }

    fun startScanning() {
        binding.cameraSourcePreview.start(cameraSource, binding.graphicOverlay)
    }

    fun stopScanning() {
        binding.cameraSourcePreview.stop()
    }

    fun release() {
        cameraSource.release()
    }

    interface QRListener {
        fun onCodeScanned(code: String)

        fun onCancelled()
    }

    interface OnQRViewClickCallBack {
        fun onRetryClicked()

        fun onCancelClicked()
    }
}
