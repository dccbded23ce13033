package vn.belvelin.camera.widgets.pantilt

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import vn.belvelin.camera.databinding.ViewPanTiltLandscapeBinding
import vn.belvelin.camera.utils.exts.layoutInflater

/**
 * Touches are not consumed here, so accessibility click handling is not needed.
 */
@SuppressLint("ClickableViewAccessibility")
class PanTiltLandscapeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var panTiltListener: PanTiltListener? = null
    var hasFeaturePermissionPanTilts = false
    var enablePTZ: Boolean = false
    var hasFeaturePan: Boolean = false
    var hasFeatureTilt: Boolean = false

    /**
     * Guards stopPanTilt so the stop notification is sent once per engagement; set by startPanTilt.
     */
    var panTiltEngaged = false
        private set

    val binding = ViewPanTiltLandscapeBinding.inflate(layoutInflater(), this, true)
    var direction = RESET
        private set

    /** An interface to notify of changes in direction */
    interface PanTiltListener {
        fun onDirectionChanged(direction: Int, isReset: Boolean)
    }

    /** Function to stop relaying the ptz */
    fun stopPanTilt() {
        // Without permission or with PTZ disabled, stopping is a silent no-op and the listener is
        // not called.
        if (!hasFeaturePermissionPanTilts || !enablePTZ) return
        if (!panTiltEngaged) return

        panTiltEngaged = false
        // The reset code is reported with isReset=true; STOPPED is 0, the same value the other
        // pan/tilt views use for UP.
        direction = RESET

        binding.rippleBackground.apply {
            visibility = View.GONE
            stopTalkAnimation()
        }

        panTiltListener?.onDirectionChanged(direction, true)
    }

    /**
     * Presses the direction whose triangle holds the point (0 up, 1 down, 2 left, 3 right), if the
     * camera can turn that way; a point in none of them presses nothing.
     */
    fun startPanTilt(x: Int, y: Int) {
        if (!hasFeaturePermissionPanTilts || !enablePTZ) return
        val triangle = binding.switchImage
        direction = when {
            hasFeatureTilt && triangle.topRegion.contains(x, y) -> 0
            hasFeatureTilt && triangle.bottomRegion.contains(x, y) -> 1
            hasFeaturePan && triangle.leftRegion.contains(x, y) -> 2
            hasFeaturePan && triangle.rightRegion.contains(x, y) -> 3
            else -> return
        }
        panTiltEngaged = true

        binding.rippleBackground.apply {
            visibility = View.VISIBLE
            showTalkActive()
        }

        panTiltListener?.onDirectionChanged(direction, false)
    }

    /**
     * Returns false so touches fall through to views underneath.
     */
    override fun onTouchEvent(event: MotionEvent) = false

    companion object {
        private const val RESET = 13
        private const val STOPPED = 0
    }

    // The same properties in the setter form the binding classes and screens call.
    @JvmName("setEnablePTZOf")
    fun setEnablePTZ(value: Boolean) {
        enablePTZ = value
    }

    @JvmName("setHasFeaturePanOf")
    fun setHasFeaturePan(value: Boolean) {
        hasFeaturePan = value
    }

    @JvmName("setHasFeaturePermissionPanTiltsOf")
    fun setHasFeaturePermissionPanTilts(value: Boolean) {
        hasFeaturePermissionPanTilts = value
    }

    @JvmName("setHasFeatureTiltOf")
    fun setHasFeatureTilt(value: Boolean) {
        hasFeatureTilt = value
    }

    @JvmName("setPanTiltListenerOf")
    fun setPanTiltListener(value: PanTiltListener?) {
        panTiltListener = value
    }

}
