package vn.belvelin.camera.lib.video3.controller

/**
 * Double-tap seek callbacks from the overlay: a seek starts, its offset (seconds from the current
 * position) grows with each tap, and it ends a moment after the last tap.
 */
interface OverlayDoubleTapListener {
    fun onSeekStart()
    fun onSeekOffset(i: Int)
    fun onSeekEnd()
}
