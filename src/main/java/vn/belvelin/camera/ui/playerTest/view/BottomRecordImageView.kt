/*
 * A record button that reads touches through a gesture detector: a confirmed single tap and a long
 * press reach the listener only while recording is enabled. A long press sets longPressed and
 * starts recording once per press. Lifting, cancelling or moving far from the down point ends it
 * through stopRecording, which reports onRecordStop once and clears the flag.
 */
package vn.belvelin.camera.ui.playerTest.view

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.GestureDetectorCompat

class BottomRecordImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private var longPressed = false
    private var enableRecord: Boolean = false
    var recordListener: RecordListener? = null

    // Position where the current touch went down, used to cancel recording on a large move
    private var downX = 0f
    private var downY = 0f

    private val gestureDetector: GestureDetectorCompat by lazy {
        GestureDetectorCompat(context, object : GestureDetector.SimpleOnGestureListener() {

            override fun onDown(e: MotionEvent): Boolean {
                // Each new press clears the flag, so a long press left over from an earlier
                // gesture cannot fire onRecordStop later.
                setLongPress(false)
                return true
            }

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                return if (enableRecord) {
                    longPressed = false
                    recordListener?.onSingleTap()
                    true
                } else {
                    false
                }
            }

            override fun onLongPress(e: MotionEvent) {
                if (enableRecord) {
                    if (!longPressed) {
                        longPressed = true
                        recordListener?.onLongPress()
                    }
                }
            }
        }).apply {
            isLongpressEnabled
        }
    }

    fun stopRecording() {
        if (enableRecord) {
            if (longPressed) {
                longPressed = false
                recordListener?.onRecordStop()
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            downX = event.x
            downY = event.y
        }
        val x = downX
        val y = downY

        // Releasing after a long press ends recording here, since the detector's listener has no
        // release callback.
        if ((event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) && longPressed) {
            stopRecording()
        }
        if (event.action == MotionEvent.ACTION_MOVE && longPressed) {
            // RANGE is measured in the event's pixel coordinates. With a down point of (100, 100),
            // a move to (310, 120) reaches 300 and stops recording, while a move to (290, 290)
            // does not.
            if (event.x >= x + RANGE || event.x <= x - RANGE ||
                event.y >= y + RANGE || event.y <= y - RANGE
            ) {
                stopRecording()
            }
        }
        return gestureDetector.onTouchEvent(event)
    }

    fun setEnableRecord(enableRecord: Boolean) {
        this.enableRecord = enableRecord
    }

    fun setLongPress(longPressed: Boolean) {
        this.longPressed = longPressed
    }

    interface RecordListener {
        fun onSingleTap()
        fun onLongPress()
        fun onRecordStop()
    }

    companion object {
        const val RANGE = 200f
    }
}
