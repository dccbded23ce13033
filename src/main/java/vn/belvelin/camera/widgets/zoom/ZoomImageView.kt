/*
 * Image view that fits its drawable to the view, then lets the user pan with one finger and
 * pinch-zoom between 1x and maxZoom, all through one Matrix set as imageMatrix. onMeasure records
 * the view size and the fitted content size. onTouchEvent feeds the gesture and scale detectors
 * and pans while touchMode is 1, and after every change fixTranslation clamps the matrix so
 * content cannot drift out of place. ScaleListener multiplies saveScale and applies the clamped
 * factor to the matrix. The view also owns the show/hide controls tasks, which onDestroy cancels
 * when the view is registered as a lifecycle observer.
 */
package vn.belvelin.camera.widgets.zoom

import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.GestureDetectorCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import vn.belvelin.camera.lib.video3.Fun3VideoView
import vn.belvelin.camera.lib.video3.widget.doubleTap.DoubleTapGestureListener
import kotlin.math.abs
import kotlin.math.min

class ZoomImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs), DefaultLifecycleObserver {
    interface ZoomImageListener {
        fun onControlsVisibilityChanged(show: Boolean)
    }

    interface SingleTapListener {
        fun onSingleTap()
    }

    /**
     * The single matrix that every step edits; m is scratch space that fixTranslation copies its
     * nine values into.
     */
    private var matrix: Matrix? = null
    private var m: FloatArray? = null
    /**
     * 0 is idle, 1 is a one-finger pan and 2 is a pinch; onScaleBegin sets 2 so that MOVE events
     * stop panning during a pinch.
     */
    private var touchMode = INITIAL_STATE

    private var viewWidth = 0
    private var viewHeight = 0
    /**
     * Size of the fitted drawable at scale 1, computed in onMeasure and multiplied by saveScale to
     * get the on-screen size.
     */
    private var contentWidth = 0F
    private var contentHeight = 0F
    private var lastMeasuredHeight = 0

    private val minZoom = 1F
    var maxZoom = 3F
    /**
     * Cumulative zoom, kept within [minZoom, maxZoom] by onScale; 1 means unzoomed.
     */
    var saveScale = 1F

    private val lastTouch = PointF()
    private val startTouch = PointF()

    var controlsVisible = false

    var zoomImageListener: ZoomImageListener? = null

    var singleTapListener: SingleTapListener? = null

    private lateinit var scaleDetector: ScaleGestureDetector
    private lateinit var doubleTapListener: DoubleTapGestureListener
    private lateinit var gestureDetector: GestureDetectorCompat

    var videoViewListener: Fun3VideoView.OnFunViewListener? = null
        set(value) {
            field = value
            // doubleTapListener is assigned in init, so setting this forwards the listener to it.
            doubleTapListener.funViewListener = value
        }

    val showControlsTask: ControlsVisibilityTask = ControlsVisibilityTask(this, ControlsVisibilityTask.SHOW)
    val hideControlsTask: ControlsVisibilityTask = ControlsVisibilityTask(this, ControlsVisibilityTask.HIDE)

    init {
        scaleDetector = ScaleGestureDetector(context, ScaleListener())
        doubleTapListener = DoubleTapGestureListener(this, object : DoubleTapGestureListener.TabGestureListener {
            override fun isGestureEnabled(): Boolean {
                // Double-tap gestures are reported as enabled only while the image is not zoomed.
                return saveScale == minZoom
            }

            override fun onLongPress(e: MotionEvent) {

            }
        })
        gestureDetector = GestureDetectorCompat(context, doubleTapListener)
        isClickable = true

        matrix = Matrix()
        m = FloatArray(9)
        imageMatrix = matrix
        scaleType = ScaleType.MATRIX
    }
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)
        //
        // Fit to screen.
        //
        if (lastMeasuredHeight == viewWidth && lastMeasuredHeight == viewHeight || viewWidth == 0 || viewHeight == 0) {
            return
        }
        lastMeasuredHeight = viewHeight
        // Refits only when unzoomed, so remeasuring does not discard the user's zoom; a zoomed
        // image only gets its translation clamped.
        if (saveScale == 1f) {
            val drawable = drawable ?: return
            if (drawable.intrinsicWidth == 0 || drawable.intrinsicHeight == 0) {
                return
            }
            val bmWidth = drawable.intrinsicWidth
            val bmHeight = drawable.intrinsicHeight
            val scaleX = viewWidth.toFloat() / bmWidth.toFloat()
            val scaleY = viewHeight.toFloat() / bmHeight.toFloat()
            // The smaller ratio fits the whole drawable. For example, a 1920x1080 drawable in a
            // 1080x1920 view gives scaleX 0.5625 and scaleY about 1.78, so the scale is 0.5625 and
            // the content area is 1080x607.5.
            val scale = min(scaleX, scaleY)
            matrix?.setScale(scale, scale)

            // Center the image
            var redundantYSpace = viewHeight.toFloat() - scale * bmHeight.toFloat()
            var redundantXSpace = viewWidth.toFloat() - scale * bmWidth.toFloat()
            // Half the leftover space on each side centres the image; in that example redundantY
            // is (1920 - 607.5) / 2 = 656.25 and redundantX is 0.
            redundantYSpace /= 2f
            redundantXSpace /= 2f
            matrix?.postTranslate(redundantXSpace, redundantYSpace)
            contentWidth = viewWidth - 2 * redundantXSpace
            contentHeight = viewHeight - 2 * redundantYSpace
            imageMatrix = matrix
        }
        fixTranslation()
    }

    /**
     * Clamps the matrix translation so zoomed content covers the view edge to edge, and content
     * smaller than the view stays inside it. Example: in a view 1000 wide, content 800 at
     * saveScale 2 is 1600, so transX must lie in [-600, 0] and a transX of -700 is moved by +100.
     * At saveScale 1 the bounds swap to [0, 200].
     */
    fun fixTranslation() {
        m.also { matrix?.getValues(it) }
        val transX = m?.get(Matrix.MTRANS_X) ?: 0f
        val transY = m?.get(Matrix.MTRANS_Y) ?: 0f
        var minX: Float
        var maxX: Float
        minX = viewWidth - contentWidth * saveScale
        maxX = 0f
        if (contentWidth * saveScale <= viewWidth) {
            maxX = minX
            minX = 0f
        }
        var fixTransX = 0f
        if (transX < minX) fixTransX = -transX + minX else if (transX > maxX) fixTransX = -transX + maxX
        var minY: Float
        var maxY: Float
        minY = viewHeight - contentHeight * saveScale
        maxY = 0f
        if (contentHeight * saveScale <= viewHeight) {
            maxY = minY
            minY = 0f
        }
        var fixTransY = 0f
        if (transY < minY) fixTransY = -transY + minY else if (transY > maxY) fixTransY = -transY + maxY
        if (fixTransX != 0f || fixTransY != 0f) {
            matrix!!.postTranslate(fixTransX, fixTransY)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Both detectors see every event before the pan logic, so a pinch that starts on this
        // event has already set touchMode to 2 when MOVE is handled.
        gestureDetector.onTouchEvent(event)

        scaleDetector.onTouchEvent(event)
        val curr = PointF(event.x, event.y)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouch.set(curr)
                startTouch.set(lastTouch)
                touchMode = 1
            }
            MotionEvent.ACTION_MOVE -> if (touchMode == 1) {
                var deltaX = curr.x - lastTouch.x;
                var deltaY = curr.y - lastTouch.y;

                // An axis whose scaled content fits the view is not panned, and fixTranslation
                // then keeps that axis within its bounds.
                if ((contentWidth * saveScale ) <= viewWidth) {
                    deltaX = 0F;

                }
                if ((contentHeight * saveScale ) <= viewHeight) {
                    deltaY = 0F;
                }

                    matrix?.postTranslate(deltaX, deltaY);

                fixTranslation();
                // Updating lastTouch on every move makes each delta incremental.
                lastTouch[curr.x] = curr.y;

            }
            MotionEvent.ACTION_UP -> {
                touchMode = INITIAL_STATE
                val xDiff = abs(curr.x - startTouch.x).toInt()
                val yDiff = abs(curr.y - startTouch.y).toInt()
                // Movement of less than 3 px on both axes between down and up counts as a tap.
                if (xDiff < 3 && yDiff < 3) {
                    performClick()
                    singleTapListener?.onSingleTap()
                }
            }
            // Lifting a second finger ends the pan, so the remaining finger does not pan until a
            // new ACTION_DOWN.
            MotionEvent.ACTION_POINTER_UP -> touchMode = INITIAL_STATE
        }
        imageMatrix = matrix
        invalidate()
        return true // indicate event was handled
    }

    /**
     * Drops pending show/hide posts so they do not run after the owner is destroyed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        removeCallbacks(showControlsTask)
        removeCallbacks(hideControlsTask)
    }

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            touchMode = 2;
          return true;
        }

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Clamps the running scale and rescales the factor so the matrix lands exactly on the
            // limit. For example, saveScale 2.8 with factor 1.2 would give 3.36, so saveScale
            // becomes 3 and the applied factor is 3 / 2.8, about 1.07.
            var scaleFactor = detector.scaleFactor
            val prevScale = saveScale
            saveScale *= scaleFactor
            if (saveScale > maxZoom) {
                saveScale = maxZoom
                scaleFactor = maxZoom / prevScale
            } else if (saveScale < minZoom) {
                saveScale = minZoom
                scaleFactor = minZoom / prevScale
            }
            // While the content fits the view on either axis, it scales around the view centre;
            // once it exceeds both, it scales around the pinch focus.
            if ((contentWidth * saveScale) <= viewWidth || (contentHeight * saveScale) <= viewHeight) matrix!!.postScale(
                scaleFactor,
                scaleFactor,
                (viewWidth / 2).toFloat(),
                (viewHeight / 2).toFloat()
            ) else matrix?.postScale(
                scaleFactor,
                scaleFactor,
                detector.focusX,
                detector.focusY
            )
            fixTranslation()
            return true
        }
    }

    companion object {
        private const val INITIAL_STATE = 0
    }
}
