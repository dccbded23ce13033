/*
 * Toggles the camera view's flash flag, shows a formatted on/off message, swaps the capture button
 * icon to match, and schedules the message's delayed hide.
 */
package vn.belvelin.camera.widgets.familiarface

import android.content.Context
import android.view.View
import ftel.cmr.camera.R

class FlashToggleRunnable(
    private val cameraView: CameraTakePhotoView,
    private val context: Context
) : Runnable {
    override fun run() {
        cameraView.flashEnabled = !cameraView.flashEnabled

        // The flash string is a format template; its placeholder gets the on or off word for the
        // flag as just flipped.
        val label = context.getString(R.string.strings_qr_scan_flash).format(
            context.getString(
                if (cameraView.flashEnabled) R.string.strings_qr_scan_flash_on
                else R.string.strings_qr_scan_flash_off
            )
        )
        cameraView.binding.tvMessage.text = label
        cameraView.binding.tvMessage.visibility = View.VISIBLE
        cameraView.binding.btnCapture.setImageResource(
            if (cameraView.flashEnabled) com.alrovan.styles.R.drawable.v5_ic_flash_on_camera
            else com.alrovan.styles.R.drawable.v5_ic_flash_off_camera
        )

        cameraView.binding.btnCapture.isEnabled = true
        // Cancelling the pending hide first makes each toggle restart the full 3000 ms countdown.
        cameraView.removeCallbacks(cameraView.hiddenFlashText)
        cameraView.postDelayed(cameraView.hiddenFlashText, 3000)
    }
}
