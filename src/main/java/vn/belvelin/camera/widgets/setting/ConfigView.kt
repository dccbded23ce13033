/*
 * Builds a settings row from ConfigViewBinding. Texts, color resource ids, icon ids and a divider
 * flag are properties whose setters copy each value into a binding variable. The constructor reads
 * the same values from XML attributes and assigns them, so the first assignment inflates the
 * layout. The Of-named functions repeat those setters under separate JVM names.
 */
package vn.belvelin.camera.widgets.setting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ftel.cmr.camera.R
import vn.belvelin.camera.databinding.ConfigViewBinding

class ConfigView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null
) : ConstraintLayout(context, attr) {

    /**
     * The layout is inflated and attached on first access, which happens in init when the first
     * attribute is assigned. The property initializers below set their fields directly without
     * running the setters, so they never touch the binding.
     */
    private val binding: ConfigViewBinding by lazy {
        ConfigViewBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    var cvTextTitle = ""
        set(value) {
            field = value
            binding.topText = value
        }

    var cvTextLabel = ""
        set(value) {
            field = value
            binding.bottomText = value
        }

    var cvColorTitle = R.color.color_app_setting_item_title
        set(value) {
            field = value
            binding.topTextSize = value
        }

    var cvColorLabel = R.color.color_text_description_empty
        set(value) {
            field = value
            binding.bottomTextSize = value
        }

    var cvColorLine = R.color.color_line
        set(value) {
            field = value
            binding.dividerColor = value
        }

    /**
     * True shows the line under the row; the binding's flag hides it, so it takes the opposite.
     */
    var cvVisibleLine = false
        set(value) {
            field = value
            binding.hidden = !value
        }

    var cvDrawableResStart = 0
        set(value) {
            field = value
            binding.topIconSize = value
        }

    var cvDrawableResEnd = 0
        set(value) {
            field = value
            binding.bottomIconSize = value
        }

    init {
        // Attributes are read by their index in the ConfigView styleable
        context.obtainStyledAttributes(
            attr,
            vn.belvelin.camera.R.styleable.ConfigView,
            0, 0
        ).apply {
            // getString returns null when an attribute is absent, so the texts fall back to an
            // empty string. A missing boolean at index 7 leaves the line hidden, because the
            // setter turns false into hidden = true.
            cvTextTitle = getString(6) ?: ""
            cvTextLabel = getString(5) ?: ""
            cvColorTitle = getResourceId(2, R.color.color_app_setting_item_title)
            cvColorLabel = getResourceId(0, R.color.color_text_description_empty)
            cvColorLine = getResourceId(1, R.color.color_line)

            cvVisibleLine = getBoolean(7, false)

            cvDrawableResStart = getResourceId(4, 0)
            cvDrawableResEnd = getResourceId(3, 0)
            // The TypedArray is recycled only after the last read, because it may not be read once
            // recycled.
            recycle()
        }
    }

    companion object

    // The same properties in the setter form the binding classes and screens call.
    @JvmName("setCvColorLabelOf")
    fun setCvColorLabel(value: Int) {
        // Kotlin already generates setCvColorLabel(int) for the property, so without the JvmName
        // above the two would clash on the JVM. Kotlin callers of this function reach the same
        // property setter.
        cvColorLabel = value
    }

    @JvmName("setCvColorTitleOf")
    fun setCvColorTitle(value: Int) {
        cvColorTitle = value
    }

    @JvmName("setCvDrawableResEndOf")
    fun setCvDrawableResEnd(value: Int) {
        cvDrawableResEnd = value
    }

    @JvmName("setCvDrawableResStartOf")
    fun setCvDrawableResStart(value: Int) {
        cvDrawableResStart = value
    }

    @JvmName("setCvTextLabelOf")
    fun setCvTextLabel(value: String) {
        cvTextLabel = value
    }

    @JvmName("setCvTextTitleOf")
    fun setCvTextTitle(value: String) {
        cvTextTitle = value
    }

    @JvmName("setCvVisibleLineOf")
    fun setCvVisibleLine(value: Boolean) {
        cvVisibleLine = value
    }

}
