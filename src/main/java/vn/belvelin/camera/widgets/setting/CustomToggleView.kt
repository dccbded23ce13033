/*
 * Builds a toggle row from ViewToggleBinding with three texts, their style ids and visibility
 * flags, a switch state, an end icon and a divider. Each of these is held in a property whose
 * setter pushes the value into the binding. The binding is created eagerly when the object is
 * built, before init reads the CustomToggleView attributes and assigns every property through its
 * setter. Companion helpers flush pending binding updates and zero the third text's margins, and
 * the Of-named functions repeat the property setters under separate JVM names.
 */
package vn.belvelin.camera.widgets.setting

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import vn.belvelin.camera.R
import vn.belvelin.camera.databinding.ViewToggleBinding
import vn.belvelin.camera.utils.exts.layoutInflater

class CustomToggleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * This is declared before init and every property, so it is already inflated and attached when
     * init's assignments call the setters. Moved below init, it would still be null when the first
     * setter runs.
     */
    private val binding: ViewToggleBinding = ViewToggleBinding.inflate(
        layoutInflater(), this, true
    )

    var ctvTextGroupName = ""
        set(value) {
            field = value
            binding.firstLabel = value
        }

    /**
     * This is the resource id for the group name's style, and it is 0 when the attribute is
     * absent.
     */
    var ctvStyleTextGroupName = 0
        set(value) {
            field = value
            binding.firstColor = value
        }

    var ctvVisibleTextGroupName = true
        set(value) {
            field = value
            binding.firstHidden = value
        }

    var ctvTextLabel = ""
        set(value) {
            field = value
            binding.thirdLabel = value
        }

    var ctvVisibleTextLabel = true
        set(value) {
            field = value
            binding.thirdHidden = value
        }

    var ctvStyleTextLabel = 0
        set(value) {
            field = value
            binding.thirdColor = value
        }

    var ctvTextDescription = ""
        set(value) {
            field = value
            binding.secondLabel = value
        }

    var ctvVisibleTextDescription = true
        set(value) {
            field = value
            binding.secondHidden = value
        }

    var ctvStyleTextDescription = 0
        set(value) {
            field = value
            binding.secondColor = value
        }

    var ctvSwitchEnabled = false
        set(value) {
            field = value
            binding.updateSwitch()
        }

    var ctvVisibleDrawableEnd = true
        set(value) {
            field = value
            binding.iconHidden = value
        }

    var ctvDrawableEndId = 0
        set(value) {
            field = value
            binding.iconRes = value
        }

    var ctvVisibleLine = true
        set(value) {
            field = value
            binding.dividerHidden = value
        }

    /**
     * Changes the divider's alpha directly on its view, outside the binding variables. View alpha
     * runs from 0 (transparent) to 1 (opaque).
     */
    fun setOpacityLine(alphaLine: Float) {
        binding.dividerView.alpha = alphaLine
    }

    companion object {
        /**
         * Applies every property set so far to the views at once, instead of on the next frame.
         */
        @JvmStatic
        fun refreshView(view: CustomToggleView) {
            // The companion sits inside the class, so it may read the private binding.
            view.binding.executePendingBindings()
        }

        fun CustomToggleView.resetMargins() {
            binding.thirdText.apply {
                // The cast throws ClassCastException if thirdText's parent gives it layout params
                // without margins.
                val params = layoutParams as MarginLayoutParams
                params.setMargins(0, 0, 0, 0)
                // Assigning the params back is what requests a new layout; changing the margins on
                // the object alone would not reposition the text.
                layoutParams = params
            }
        }
    }

    init {
        binding.apply {
            // Attributes are read by their index in the CustomToggleView styleable
            context.obtainStyledAttributes(
                attrs,
                R.styleable.CustomToggleView,
                0, 0
            ).apply {
                // Missing strings become empty, missing visibility flags default to true, the
                // switch defaults to false, and the style and icon ids default to 0.
                ctvTextGroupName = getString(6) ?: ""
                ctvVisibleTextGroupName =
                    getBoolean(11, true)
                ctvStyleTextGroupName = getResourceId(2, 0)
                ctvTextLabel = getString(7) ?: ""
                ctvVisibleTextLabel =
                    getBoolean(12, true)
                ctvStyleTextLabel = getResourceId(3, 0)
                ctvTextDescription = getString(5) ?: ""
                ctvVisibleTextDescription =
                    getBoolean(10, true)
                ctvStyleTextDescription =
                    getResourceId(1, 0)
                ctvSwitchEnabled =
                    getBoolean(4, false)
                ctvVisibleDrawableEnd =
                    getBoolean(8, true)
                ctvDrawableEndId = getResourceId(0, 0)
                ctvVisibleLine = getBoolean(9, true)
                // The array is recycled after the last read, because a TypedArray may not be used
                // afterwards.
                recycle()
            }
        }
    }

    interface ToggleListener

    // The same properties in the setter form the binding classes and screens call.
    @JvmName("setCtvDrawableEndIdOf")
    fun setCtvDrawableEndId(value: Int) {
        // Kotlin generates setCtvDrawableEndId(int) for the property, so the JvmName gives this
        // function its own JVM name and the two do not clash.
        ctvDrawableEndId = value
    }

    @JvmName("setCtvStyleTextDescriptionOf")
    fun setCtvStyleTextDescription(value: Int) {
        ctvStyleTextDescription = value
    }

    @JvmName("setCtvStyleTextGroupNameOf")
    fun setCtvStyleTextGroupName(value: Int) {
        ctvStyleTextGroupName = value
    }

    @JvmName("setCtvStyleTextLabelOf")
    fun setCtvStyleTextLabel(value: Int) {
        ctvStyleTextLabel = value
    }

    @JvmName("setCtvSwitchEnabledOf")
    fun setCtvSwitchEnabled(value: Boolean) {
        ctvSwitchEnabled = value
    }

    @JvmName("setCtvTextDescriptionOf")
    fun setCtvTextDescription(value: String) {
        ctvTextDescription = value
    }

    @JvmName("setCtvTextGroupNameOf")
    fun setCtvTextGroupName(value: String) {
        ctvTextGroupName = value
    }

    @JvmName("setCtvTextLabelOf")
    fun setCtvTextLabel(value: String) {
        ctvTextLabel = value
    }

    @JvmName("setCtvVisibleDrawableEndOf")
    fun setCtvVisibleDrawableEnd(value: Boolean) {
        ctvVisibleDrawableEnd = value
    }

    @JvmName("setCtvVisibleLineOf")
    fun setCtvVisibleLine(value: Boolean) {
        ctvVisibleLine = value
    }

    @JvmName("setCtvVisibleTextDescriptionOf")
    fun setCtvVisibleTextDescription(value: Boolean) {
        ctvVisibleTextDescription = value
    }

    @JvmName("setCtvVisibleTextGroupNameOf")
    fun setCtvVisibleTextGroupName(value: Boolean) {
        ctvVisibleTextGroupName = value
    }

}
