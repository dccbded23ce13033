/*
 * Runnable that shows or hides a ZoomImageView's controls and notifies its listener. SHOW also
 * restarts the view's 3000 ms hide timer by removing any pending hide task before posting it
 * again, and any other mode only hides.
 */
package vn.belvelin.camera.widgets.zoom

class ControlsVisibilityTask(private val zoomView: ZoomImageView, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            SHOW -> {
                zoomView.controlsVisible = true
                zoomView.zoomImageListener?.onControlsVisibilityChanged(true)
                zoomView.removeCallbacks(zoomView.hideControlsTask)
                zoomView.postDelayed(zoomView.hideControlsTask, 3000)
            }
            else -> {
                zoomView.controlsVisible = false
                zoomView.zoomImageListener?.onControlsVisibilityChanged(false)
            }
        }
    }

    companion object {
        const val HIDE = 1

        const val SHOW = 0
    }

}
