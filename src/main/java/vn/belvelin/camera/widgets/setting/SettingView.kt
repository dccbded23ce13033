/*
 * Builds a settings row from SettingViewBinding with a group header, label, value text, their
 * colors and an end icon. Each property setter copies its value into a binding variable, except
 * the end drawable, which goes straight to the icon view. The constructor reads the SettingView
 * attributes and assigns each property, and that first setter call is what inflates the layout.
 */
package vn.belvelin.camera.widgets.setting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ftel.cmr.camera.R
import vn.belvelin.camera.databinding.SettingViewBinding

class SettingView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null
) : ConstraintLayout(context, attr) {

    /**
     * Lazy, so nothing is inflated until init's first assignment. The property initializers below
     * store their defaults without running setters, and so leave the views untouched until then.
     */
    private val binding: SettingViewBinding by lazy {
        SettingViewBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }
    var svTextGroupName = ""
        set(value) {
            field = value
            binding.title = value
        }

    /**
     * True shows the group header (its name and the space above it); the binding's flag hides it,
     * so it takes the opposite.
     */
    var svVisibleGroupName = false
        set(value) {
            field = value
            binding.hidden = !value
        }

    var svTextLabel = ""
        set(value) {
            field = value
            binding.subtitle = value
        }

    var svTextValue = ""
        set(value) {
            field = value
            binding.caption = value
        }

    /**
     * Color values are resource ids passed to the binding. Their defaults come from the imported R
     * rather than the R that holds the SettingView styleable.
     */
    var svColorLabel = R.color.color_empty
        set(value) {
            field = value
            binding.titleColor = value
        }

    var svColorValue = R.color.color_black_50
        set(value) {
            field = value
            binding.captionColor = value
        }

    var svColorLine = R.color.color_line
        set(value) {
            field = value
            binding.iconTint = value
        }

    /**
     * The binding has no variable for the end drawable, so the setter puts it on the icon itself.
     */
    var svDrawableResEnd = 0
        set(value) {
            field = value
            binding.icon.setImageResource(value)
        }

    init {
        // Attributes are read by their index in the SettingView styleable
        context.obtainStyledAttributes(
            attr,
            vn.belvelin.camera.R.styleable.SettingView,
            0, 0
        ).apply {
            // With no attribute at index 7 the header stays hidden, because false reaches the
            // binding as hidden = true. Absent strings become empty, and an absent drawable gives
            // id 0.
            svVisibleGroupName = getBoolean(7, false)
            svTextGroupName = getString(4) ?: ""
            svTextLabel = getString(5) ?: ""
            svTextValue = getString(6) ?: ""
            svColorLabel = getResourceId(0, R.color.color_empty)
            svColorValue = getResourceId(2, R.color.color_black_50)
            svColorLine = getResourceId(1, R.color.color_line)
            svDrawableResEnd = getResourceId(3, 0)

            // The array is recycled only after every read.
            recycle()
        }
    }

    companion object

    // The same properties in the setter form the binding classes and screens call.
    @JvmName("setSvColorLabelOf")
    fun setSvColorLabel(value: Int) {
        // The JvmName keeps this function apart from the setSvColorLabel(int) that Kotlin
        // generates for the property, which would otherwise clash on the JVM.
        svColorLabel = value
    }

    @JvmName("setSvColorLineOf")
    fun setSvColorLine(value: Int) {
        svColorLine = value
    }

    @JvmName("setSvColorValueOf")
    fun setSvColorValue(value: Int) {
        svColorValue = value
    }

    @JvmName("setSvDrawableResEndOf")
    fun setSvDrawableResEnd(value: Int) {
        svDrawableResEnd = value
    }

    @JvmName("setSvTextGroupNameOf")
    fun setSvTextGroupName(value: String) {
        svTextGroupName = value
    }

    @JvmName("setSvTextLabelOf")
    fun setSvTextLabel(value: String) {
        svTextLabel = value
    }

    @JvmName("setSvTextValueOf")
    fun setSvTextValue(value: String) {
        svTextValue = value
    }

    @JvmName("setSvVisibleGroupNameOf")
    fun setSvVisibleGroupName(value: Boolean) {
        svVisibleGroupName = value
    }

}
