/*
 * Adds pinch zoom to a TextureView by scaling its transform matrix around the pinch focus, held
 * between 1x and 4x. Every touch goes to the scale detector, and only at exactly 1x is it also
 * passed to the gesture detector of the video view set by setFun3VideoView. saveScale and
 * transformMatrix are public and mutable, so writes from outside change what the next pinch builds
 * on.
 */
package vn.belvelin.camera.lib.exo

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.TextureView
import vn.belvelin.camera.lib.video3.Fun3VideoView

/**
 * The texture ExoPlayer plays into, zoomed by pinching (saveScale from 1 to 4, kept in
 * transformMatrix). While it is not zoomed, touches also go to the gestures of the linked video
 * view.
 */
class ZoomableTextureView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : TextureView(context, attrs) {

    var saveScale = 1f
    val transformMatrix = Matrix()
    private var videoView: Fun3VideoView? = null

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Example: saveScale 2 with scaleFactor 3 gives 6, clamped to 4. The factor is then 2,
            // so the matrix is scaled by 2 around the focus.
            val scale = (saveScale * detector.scaleFactor).coerceIn(1f, 4f)
            val factor = scale / saveScale
            saveScale = scale
            transformMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
            // Each step scales around a different focus, so offsets pile up. Resetting at 1x
            // removes them, so the unzoomed picture sits exactly in place.
            if (saveScale == 1f) transformMatrix.reset()
            setTransform(transformMatrix)
            invalidate()
            return true
        }
    })

    fun setFun3VideoView(view: Fun3VideoView) {
        videoView = view
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        // At 1x, swipes and taps still reach the video view. While zoomed, the video view's
        // gesture detector gets no touches.
        if (saveScale == 1f) videoView?.gestureDetector?.onTouchEvent(event)
        // Returning true consumes every touch stream, so parent views never get these events.
        return true
    }
}
