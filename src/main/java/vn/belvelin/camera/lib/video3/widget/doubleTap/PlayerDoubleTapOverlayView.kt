package vn.belvelin.camera.lib.video3.widget.doubleTap

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GestureDetectorCompat
import vn.belvelin.camera.databinding.PlayerDoubleTabOverlayViewBinding
import vn.belvelin.camera.lib.video3.controller.OverlayDoubleTapListener

/**
 * Over the player: each double tap on the right half seeks 10 seconds forward, on the left half
 * 10 seconds back. Taps in a row add up; the seek ends 650 ms after the last one.
 */
class PlayerDoubleTapOverlayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding = PlayerDoubleTabOverlayViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: OverlayDoubleTapListener? = null
    private var offset = 0

    private val endSeek = Runnable {
        listener?.onSeekEnd()
        offset = 0
        binding.circleClipTapView.visibility = INVISIBLE
        binding.secondsView.visibility = INVISIBLE
    }

    private val gestureDetector = GestureDetectorCompat(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = listener != null

        override fun onDoubleTap(e: MotionEvent): Boolean {
            val forward = e.x > width / 2f
            if (offset == 0) listener?.onSeekStart()
            offset += if (forward) SEEK_SECONDS else -SEEK_SECONDS
            listener?.onSeekOffset(offset)
            binding.circleClipTapView.showTap(forward, e.x, e.y)
            binding.circleClipTapView.visibility = VISIBLE
            binding.secondsView.setSeconds(offset)
            binding.secondsView.visibility = VISIBLE
            removeCallbacks(endSeek)
            postDelayed(endSeek, 650L)
            return true
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean = performClick()
    })

    fun setOverlayDoubleTapListener(listener: OverlayDoubleTapListener?) {
        this.listener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event)
    }

    companion object {
        const val SEEK_SECONDS = 10
    }
}
