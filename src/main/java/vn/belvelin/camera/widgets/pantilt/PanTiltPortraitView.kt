/*
 * Portrait panel that turns joystick gestures into pan/tilt direction codes, reports them through
 * PanTiltListener and shows each one on panTiltView. The joystick callbacks go through tiltUp,
 * tiltDown, panLeft and panRight, which store the code in direction and notify only when the
 * camera has that axis; otherwise they fall back to resetDirection. The reset button takes the
 * same reset path. direction is shared state that stops a held direction from being reported
 * again, and the title text is hidden while a move is under way.
 */
package vn.belvelin.camera.widgets.pantilt

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ftel.cmr.camera.R
import vn.belvelin.camera.databinding.ViewPanTiltPortraitBinding
import vn.belvelin.camera.utils.binding.setBackgroundColorRes
import vn.belvelin.camera.utils.exts.setViewSelected
import vn.belvelin.camera.utils.exts.setVisible

class PanTiltPortraitView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    companion object {
        private const val UP = 0
        private const val DOWN = 1
        private const val LEFT = 2
        private const val RIGHT = 3
        private const val INITIAL_DIRECTION = 13
    }

    private val _binding by lazy {
        ViewPanTiltPortraitBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Holds 0 to 3 for a direction or INITIAL_DIRECTION for none. It returns to INITIAL_DIRECTION
     * after every gesture and on the reset button.
     */
    private var direction = INITIAL_DIRECTION
    var panTiltListener: PanTiltListener? = null
    var hasFeaturePermissionPanTilts = false

    /**
     * The view is deselected when this is true and selected when it is false. The panel shows
     * while it is open, as the controller keeps it on rotation.
     */
    var panTiltActive: Boolean = false
        set(value) {
            field = value
            setViewSelected(!value)
            // Also removes the whole panel with GONE when false, so panTiltActive both shows and
            // hides it.
            visibility = if (value) VISIBLE else GONE
        }

    var hasFeaturePan: Boolean = false
    var hasFeatureTilt: Boolean = false

    /**
     * Copied to tvPanTilt on each assignment; the joystick handlers only hide and show that text
     * without changing it.
     */
    var titlePanTilt: String = ""
        set(value) {
            field = value
            _binding.tvPanTilt.text = value
        }

    /**
     * An interface to notify of changes in direction
     */
    interface PanTiltListener {
        fun onDirectionChanged(direction: Int, isReset: Boolean)
    }

    init {
        setBackgroundColorRes(R.color.charcoal_grey, this)
        isClickable = true
        isFocusable = true
        // Runs during construction, while hasFeaturePermissionPanTilts is still false, so selected
        // starts false until setEnablePTZ is called again.
        setEnablePTZ(false)

        _binding.joystickView.setOnMovePTZListener(object : JoystickView.OnMovePTZListener {
            override fun onUp() {
                // Without tilt, the stored code returns to INITIAL_DIRECTION, so each onUp repeats
                // the same steps: 13 != 0, tiltUp sets 0, then resetDirection sets 13 and reports
                // (13, true).
                if (direction != UP) {
                    tiltUp()
                }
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
                _binding.joystickView.setActiveMove(R.color.color_dot_active)
                _binding.tvPanTilt.setVisible(false)
            }

            // resetDirection runs before the colour and title change, so the listener hears the
            // reset and the next gesture's first direction passes the guard.
            override fun onMoveEnded() {
                resetDirection()
                _binding.joystickView.setActiveMove(R.color.color_dot_inactive)
                _binding.tvPanTilt.setVisible(true)
            }
        })

        // Reports a reset even when no direction is held, because resetDirection does not check
        // the current code.
        _binding.btnReset.setOnClickListener {
            resetDirection()
        }

    }

    private fun tiltUp() {
        direction = UP
        if (hasFeatureTilt){
            panTiltListener?.onDirectionChanged(UP, false)
            _binding.panTiltView.setDirection(UP)
        }
        else {
            resetDirection()
        }
    }

    private fun tiltDown() {
        direction = DOWN
        if(hasFeatureTilt){
            panTiltListener?.onDirectionChanged(DOWN, false)
            _binding.panTiltView.setDirection(DOWN)
        }
        else {
            resetDirection()
        }
    }

    private fun panLeft() {
        direction = LEFT
        if (hasFeaturePan) {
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

    fun resetDirection() {
        direction = INITIAL_DIRECTION
        panTiltListener?.onDirectionChanged(INITIAL_DIRECTION, true)
        _binding.panTiltView.setDirection(INITIAL_DIRECTION)
    }

    fun resetJoystick() {
        _binding.joystickView.reset()
    }

    /**
     * The permission flag is read only here, so it must be set before enabling; changing it later
     * does not update selected. For example, setEnablePTZ(true) while permission is false stores
     * false.
     */
    fun setEnablePTZ(enable: Boolean) {
        _binding.selected = enable && hasFeaturePermissionPanTilts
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

    @JvmName("setTitlePanTiltOf")
    fun setTitlePanTilt(value: String) {
        titlePanTilt = value
    }

}
