/*
 * Runs a queued UI action on the camera view, selected by mode.
 */
package vn.belvelin.camera.widgets.familiarface

import android.view.View

class ViewActionRunnable(private val view: CameraTakePhotoView, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> view.binding.tvMessage.visibility = View.GONE
            else -> view.startCameraCapture()
        }

    }
}
