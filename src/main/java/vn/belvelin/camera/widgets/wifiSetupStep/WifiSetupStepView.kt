/*
 * A ConstraintLayout that shows three wifi setup steps, each with a step text colour, a
 * description text colour and a circle background, plus a line resource after steps 1 and 2. Every
 * public wss property keeps its resource id in a private field for the getter and also pushes it
 * into the layout's binding. Construction reads all eleven values from XML attributes, and the
 * first of those writes is what inflates the layout.
 */
package vn.belvelin.camera.widgets.wifiSetupStep

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ftel.cmr.camera.R
import vn.belvelin.camera.databinding.WifiSetupStepBinding

class WifiSetupStepView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null):
    ConstraintLayout(context, attrs) {
    /**
     * Lazy, so inflation happens on first use of binding; attach is true, so the layout is added
     * as this view's child.
     */
    private val bindingLazy: Lazy<WifiSetupStepBinding> = lazy {
        WifiSetupStepBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding: WifiSetupStepBinding
        get() = bindingLazy.value

    /**
     * Wifi Setup Step 01
     */
    private var textColorStep01 = R.color.white
    /**
     * These initial values are replaced in init; without an attribute, the description colour
     * becomes ref_palette_secondary50 rather than white.
     */
    private var textColorDescriptionStep01 = R.color.white
    private var bgDrawableResStep01 = R.drawable.bg_circle_textview_step_enable
    private var bgDrawableResLine01 = R.color.link

    /**
     * The getter returns the stored id and never reads the binding back, so the two agree only
     * because the setter writes both.
     */
    var wssTextColorStep01: Int
        get() = textColorStep01
        set(value) {
            textColorStep01 = value
            binding.setTextColorStep01(value)
        }

    var wssTextColorDescriptionStep01: Int
        get() = textColorDescriptionStep01
        set(value) {
            textColorDescriptionStep01 = value
            binding.setTextColorDescriptionStep01(value)
        }

    var wssBgDrawableResStep01: Int
        get() = bgDrawableResStep01
        set(value) {
            bgDrawableResStep01 = value
            binding.setBgDrawableResStep01(value)
        }

    var wssBgDrawableResLine01: Int
        get() = bgDrawableResLine01
        set(value) {
            bgDrawableResLine01 = value
            binding.setBgDrawableResLine01(value)
        }

    /**
     * Wifi Setup Step 02
     */
    private var textColorStep02 = R.color.white
    private var textColorDescriptionStep02 = R.color.white
    private var bgDrawableResStep02 = R.drawable.bg_circle_textview_step_enable
    private var bgDrawableResLine02 = R.color.link

    var wssTextColorStep02: Int
        get() = textColorStep02
        set(value) {
            textColorStep02 = value
            binding.setTextColorStep02(value)
        }

    var wssTextColorDescriptionStep02: Int
        get() = textColorDescriptionStep02
        set(value) {
            textColorDescriptionStep02 = value
            binding.setTextColorDescriptionStep02(value)
        }

    var wssBgDrawableResStep02: Int
        get() = bgDrawableResStep02
        set(value) {
            bgDrawableResStep02 = value
            binding.setBgDrawableResStep02(value)
        }

    var wssBgDrawableResLine02: Int
        get() = bgDrawableResLine02
        set(value) {
            bgDrawableResLine02 = value
            binding.setBgDrawableResLine02(value)
        }

    /**
     * Wifi Setup Step 03
     */
    private var textColorStep03 = R.color.white
    private var textColorDescriptionStep03 = R.color.white
    /**
     * Step 3 has no line resource, unlike steps 1 and 2.
     */
    private var bgDrawableResStep03 = R.drawable.bg_circle_textview_step_enable

    var wssTextColorStep03: Int
        get() = textColorStep03
        set(value) {
            textColorStep03 = value
            binding.setTextColorStep03(value)
        }

    var wssTextColorDescriptionStep03: Int
        get() = textColorDescriptionStep03
        set(value) {
            textColorDescriptionStep03 = value
            binding.setTextColorDescriptionStep03(value)
        }

    var wssBgDrawableResStep03: Int
        get() = bgDrawableResStep03
        set(value) {
            bgDrawableResStep03 = value
            binding.setBgDrawableResStep03(value)
        }

    init {
        // Attributes are read by styleable index: 0 and 1 feed the lines, 2 to 4 the circle
        // backgrounds, 5 to 7 the description colours and 8 to 10 the step text colours. Each
        // absent one takes the default shown, so a missing index 8 gives step 1 white text.
        val a = context.obtainStyledAttributes(attrs, vn.belvelin.camera.R.styleable.WifiSetupStepView, 0, 0)
        wssTextColorStep01 = a.getResourceId(8, R.color.white)
        wssTextColorDescriptionStep01 = a.getResourceId(5, R.color.ref_palette_secondary50)
        wssBgDrawableResStep01 = a.getResourceId(2, R.drawable.bg_circle_textview_step_enable)
        wssBgDrawableResLine01 = a.getResourceId(0, R.color.link)

        wssTextColorStep02 = a.getResourceId(9, R.color.white)
        wssTextColorDescriptionStep02 = a.getResourceId(6, R.color.ref_palette_secondary50)
        wssBgDrawableResStep02 = a.getResourceId(3, R.drawable.bg_circle_textview_step_enable)
        wssBgDrawableResLine02 = a.getResourceId(1, R.color.link)

        wssTextColorStep03 = a.getResourceId(10, R.color.white)
        wssTextColorDescriptionStep03 = a.getResourceId(7, R.color.ref_palette_secondary50)
        wssBgDrawableResStep03 = a.getResourceId(4, R.drawable.bg_circle_textview_step_enable)
        // Recycled only after the last read, since the array must not be used once returned.
        a.recycle()
    }
}
