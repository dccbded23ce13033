/*
 * Turns joystick gestures into pan/tilt direction codes for a landscape camera screen, reports
 * them through PanTiltListener and shows each one on panTiltView. The joystick callbacks go
 * through tiltUp, tiltDown, panLeft and panRight, which store the code in direction and notify
 * only when the camera has that axis; otherwise they fall back to resetDirection. direction is
 * shared state that stops a held direction from being reported again, and longPress lets
 * onMoveStarted reach the listener once per gesture until onMoveEnded clears it.
 */
package vn.belvelin.camera.widgets.pantilt

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ftel.cmr.camera.R
import vn.belvelin.camera.databinding.LayoutPanTiltCameraLandscapeBinding
import vn.belvelin.camera.utils.exts.setViewSelected

class LayoutPanTiltLandscape @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    companion object {
        private const val INITIAL_DIRECTION = 13
        private const val UP = 0
        private const val DOWN = 1
        private const val LEFT = 2
        private const val RIGHT = 3
    }

    /**
     * Inflated into this layout on first access; init reaches it through setEnablePanTilt, so the
     * child views exist once the constructor returns.
     */
    private val _binding by lazy {
        LayoutPanTiltCameraLandscapeBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }
    /**
     * Holds 0 to 3 for a direction or INITIAL_DIRECTION for none; the joystick handlers compare
     * against it to skip repeats.
     */
    var direction = INITIAL_DIRECTION
    var hasFeaturePermissionPanTilts = false
    var panTiltListener: PanTiltListener? = null
    var panTiltActive: Boolean = false
        set(value) {
            field = value
            setViewSelected(!value)
        }
    var hasFeaturePan: Boolean = false
    var hasFeatureTilt: Boolean = false
    /**
     * True from the first onMoveStarted of a gesture until onMoveEnded, so repeated start
     * callbacks notify the listener only once.
     */
    var longPress = false

    interface PanTiltListener {
        fun onDirectionChanged(direction: Int, isReset: Boolean)
        fun onMoveStarted()
        fun onMoveEnded()
    }


    init {
        setEnablePanTilt(true)
        _binding.joystickView.setOnMovePTZListener(object : JoystickView.OnMovePTZListener {
            override fun onUp() {
                // Without tilt, the stored code falls back to INITIAL_DIRECTION, so every onUp
                // passes this guard again: 13 != 0, tiltUp sets 0, then resetDirection sets 13 and
                // reports (13, true).
                if (direction != UP)
                    tiltUp()
            }

            override fun onDown() {
                if (direction != DOWN)
                    tiltDown()
            }

            override fun onLeft() {
                if (direction != LEFT)
                    panLeft()
            }

            override fun onRight() {
                if (direction != RIGHT)
                    panRight()
            }

            override fun onMoveStarted() {
                _binding.joystickView.setActiveMove(R.color.color_player_filter_active)
                if (!longPress)
                    panTiltListener?.onMoveStarted()
                longPress = true
            }

            // resetDirection runs first, so the listener hears the reset, and the next gesture's
            // first direction differs from 13 and passes the guard.
            override fun onMoveEnded() {
                resetDirection()
                longPress = false
                _binding.joystickView.setActiveMove(R.color.color_player_filter_active)
                panTiltListener?.onMoveEnded()
            }
        })
    }


    private fun tiltUp() {
        // Written before the feature check, so the else branch can overwrite it with
        // INITIAL_DIRECTION.
        direction = UP
        if(hasFeatureTilt){
            panTiltListener?.onDirectionChanged(UP, false)
            _binding.panTiltView.setDirection(UP)
        }
        else {
            resetDirection()
        }
    }

    private fun tiltDown() {
        direction = DOWN
        if(hasFeatureTilt) {
            panTiltListener?.onDirectionChanged(DOWN, false)

            _binding.panTiltView.setDirection(DOWN)
        }
        else {
            resetDirection()
        }
    }

    private fun panLeft() {
        direction = LEFT
        if(hasFeaturePan) {
            panTiltListener?.onDirectionChanged(LEFT, false)

            _binding.panTiltView.setDirection(LEFT)
        }
        else {
            resetDirection()

        }
    }

    private fun panRight() {
        direction = RIGHT
        if(hasFeaturePan) {
            panTiltListener?.onDirectionChanged(RIGHT, false)
            _binding.panTiltView.setDirection(RIGHT)
        }
        else {
            resetDirection()

        }
    }

     /**
      * Reports the reset code with isReset=true on every call, even when direction already holds
      * it.
      */
     fun resetDirection() {
        direction = INITIAL_DIRECTION
        panTiltListener?.onDirectionChanged(INITIAL_DIRECTION, true)
        _binding.panTiltView.setDirection(INITIAL_DIRECTION)
    }

    fun resetJoystick() {
        _binding.joystickView.reset()
    }


    /**
     * Stores the flag in the binding's selected variable; init passes true, so this layout starts
     * with it set.
     */
    fun setEnablePanTilt(isEnable: Boolean) {
        _binding.selected = isEnable
    }

    /** Enables or disables the pan tilt controls */
    fun setEnablePTZ(enable: Boolean) {
        setEnablePanTilt(enable)
    }

    // The same properties in the setter form the binding classes and screens call.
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

    @JvmName("setPanTiltActiveOf")
    fun setPanTiltActive(value: Boolean) {
        panTiltActive = value
    }

    @JvmName("setPanTiltListenerOf")
    fun setPanTiltListener(value: PanTiltListener?) {
        panTiltListener = value
    }

}
