/*
 * Inflates a chip layout into a ConstraintLayout and binds it to a ChipViewModel built from XML
 * attributes. The setters change fields of that bound model and call invalidateAll so that data
 * binding re-reads them. updateSelected instead styles the title and background directly for the
 * selected state.
 */
package vn.belvelin.camera.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ftel.cmr.camera.R
import vn.belvelin.camera.databinding.ViewCustomChipBinding
import vn.belvelin.camera.utils.exts.setTextColorOrNull

class CustomChipView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs) {
    private val binding: ViewCustomChipBinding
    /**
     * JvmName stops the setter from compiling to setSelected(boolean), which would clash with the
     * inherited View method of that signature.
     */
    @set:JvmName("setSelectedValue")
    var selected: Boolean

    init {
        binding = ViewCustomChipBinding.inflate(LayoutInflater.from(context), this, true)
        // Attributes are read by index into the CustomChipView styleable, so the indices must
        // match its declared attribute order. Any attribute missing from XML falls back to the
        // default given.
        val typedArray = context.obtainStyledAttributes(attrs, vn.belvelin.camera.R.styleable.CustomChipView, 0, 0)

        val selectedValue = typedArray.getBoolean(2, false)

        val titleColor =
            typedArray.getResourceId(4, R.color.color_white_80)
        val fontFaceNumber =
            typedArray.getResourceId(5, R.font.sf_pro_text_regular)

        val title = typedArray.getResourceId(3, 0)

        val imageStart = typedArray.getResourceId(1, 0)

        val imageEnd = typedArray.getResourceId(0, 0)
        // recycle releases the TypedArray, so every read must come before it.
        typedArray.recycle()

        this.selected = selectedValue
        binding.chipViewModel = ChipViewModel(
            titleColor,
            fontFaceNumber,
            imageStart,
            imageEnd,
            title
        )
    }
    fun setTextColor(textColorResId: Int) {
        // Does nothing if no model is bound; invalidateAll makes the binding re-evaluate every
        // expression.
        binding.chipViewModel?.textColorResId = textColorResId
        binding.invalidateAll()
    }
    fun setTextTitle(titleIdRes: Int) {
        binding.chipViewModel?.titleIdRes = titleIdRes
        binding.invalidateAll()
    }

    /**
     * Stores the flag and applies the matching title color and background at once, whereas
     * setSelect only stores the flag without restyling.
     */
    fun updateSelected(select: Boolean) {
        selected = select
        this.binding.tvFilterName.setTextColorOrNull(
            if (selected) R.color.ref_palette_secondary30 else R.color.ref_palette_neutral10
        )
        this.background = ContextCompat.getDrawable(
            context, if (selected) R.drawable.bg_chip_select else R.drawable.bg_chip_unselect
        )

    }

    fun setSelect(checked: Boolean) {
        selected = checked
    }
}
