package vn.belvelin.camera.lib.video3.widget.doubleTap

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import vn.belvelin.camera.lib.video3.Fun3VideoView

/**
 * Gestures on a player view: a double tap goes to the view listener and a long press to the tab
 * listener, both only while the tab listener allows gestures.
 */
class DoubleTapGestureListener(
    private val view: View,
    private val listener: TabGestureListener
) : GestureDetector.SimpleOnGestureListener() {

    var funViewListener: Fun3VideoView.OnFunViewListener? = null

    override fun onDown(e: MotionEvent): Boolean = listener.isGestureEnabled()

    override fun onDoubleTap(e: MotionEvent): Boolean {
        if (!listener.isGestureEnabled()) return false
        funViewListener?.onDoubleTap()
        return true
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        if (!listener.isGestureEnabled()) return false
        return view.performClick()
    }

    override fun onLongPress(e: MotionEvent) {
        if (listener.isGestureEnabled()) listener.onLongPress(e)
    }

    interface TabGestureListener {
        fun isGestureEnabled(): Boolean
        fun onLongPress(event: MotionEvent)
    }
}
