package vn.belvelin.camera.lib.video3.controller

/**
 * Gesture callbacks from the overlay. targetTime in onSeekRequested is an Int position.
 */
interface OverlayDoubleTapListener {
    fun onSingleTap()
    fun onDoubleTap()
    fun onSeekRequested(targetTime: Int)
}
