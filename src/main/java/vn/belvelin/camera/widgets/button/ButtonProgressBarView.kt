/*
 * A framed button with an overlaid progress bar, whose look and enabled state updateState
 * recomputes from four inputs: styleButton, buttonProgressBarEnable, progressLoading and
 * progressLoadingEnable. Each of the three flag setters calls updateState, so any flag change
 * repaints the text color, the background, the progress tint and the progress visibility together.
 * styleButton is a plain field, so changing it needs setStyleButton or an explicit updateState.
 * The constructor reads the styleable attributes, applies them and connects the inner button's
 * click to buttonProgressBarListener.
 */
package vn.belvelin.camera.widgets.button

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import androidx.annotation.DimenRes
import androidx.annotation.IntDef
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import ftel.cmr.camera.R
import vn.belvelin.camera.databinding.ButtonProgressbarViewBinding
import vn.belvelin.camera.utils.exts.layoutInflater
import vn.belvelin.camera.utils.exts.setBackgroundResource
import vn.belvelin.camera.utils.exts.setTextColorRes
import vn.belvelin.camera.utils.exts.setVisibleIf

class ButtonProgressBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    companion object{
        const val DEFAULT_VALUE = 0
    }

    /**
     * Eager and placed above init, so the setters called from init already find the inflated
     * views.
     */
    val binding = layoutInflater().run {
        ButtonProgressbarViewBinding.inflate(this, this@ButtonProgressBarView, true)
    }

    var buttonProgressBarEnable = false
        @JvmName("setButtonProgressBarEnable")
        set(value) {
            field = value
            updateState()
        }

    var progressLoading = false
        @JvmName("setProgressLoading")
        set(value) {
            field = value
            updateState()
        }

    var progressLoadingEnable = false
        @JvmName("setProgressLoadingEnable")
        set(value) {
            field = value
            updateState()
        }

    var buttonProgressBarListener: OnButtonProgressBarListener? = null
    fun interface OnButtonProgressBarListener {
        fun onProgressBarClick(view: ButtonProgressBarView)
    }

    /**
     * Holds a dimension resource id; the setter resolves it to pixels and applies it in px so it
     * is not scaled a second time. The default is only stored and is not applied until the
     * property is assigned.
     */
    @DimenRes
    var textSizeButton: Int = com.example.zxing.R.dimen.sp_20
        set(value) {
            field = value
            binding.button.run {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(value))
            }
        }

    var disableButtonAfterOnClick = false

    @ButtonStyle
    var styleButton = DEFAULT_VALUE

    init {
        // Defaults to true, so a missing attribute at index 0 keeps disabling the button after a
        // click.
        disableButtonAfterOnClick = true
        val typedArray =
            context.obtainStyledAttributes(attrs, vn.belvelin.camera.R.styleable.ButtonProgressBarView, 0, 0)
        typedArray.apply {
            // Assigned before the flag setters below, since each of them runs updateState, which
            // reads styleButton.
            styleButton = getInt(5, 0)

            buttonProgressBarEnable =
                getBoolean(1, buttonProgressBarEnable)
            val text = getString(4)

            progressLoadingEnable =
                getBoolean(3, progressLoadingEnable)
            disableButtonAfterOnClick = getBoolean(0, disableButtonAfterOnClick)

            recycle()
            setButtonText(text?: "")
        }
        updateState()

        binding.button.setOnClickListener {
            // With disableButtonAfterOnClick, the enable flag is cleared before the callback runs.
            // Through updateState this disables the button and blocks repeat taps until the
            // listener enables it again.
            if (progressLoadingEnable || buttonProgressBarEnable) {
                if (disableButtonAfterOnClick)
                    buttonProgressBarEnable = false
                buttonProgressBarListener?.onProgressBarClick(this)
            }
        }
    }

    // 0: light, 1: default
    @IntDef(0, 1)
    @Retention(AnnotationRetention.SOURCE)
    annotation class ButtonStyle

    /**
     * Styles other than 0 and 1 leave the colors and the background unchanged; the visibility,
     * enabled and text steps below always run.
     */
    fun updateState() {
        when (styleButton) {
            1 -> {
                binding.progressbar.indeterminateDrawable.colorFilter =
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        ContextCompat.getColor(
                            binding.progressbar.context,
                            R.color.white
                        ), BlendModeCompat.SRC_ATOP
                    )
                binding.button.run {
                    setTextColorRes(
                        if (buttonProgressBarEnable) R.color.color_button_enable_default else R.color.color_button_disable_default
                    )
                    setBackgroundResource(
                        if (!progressLoading && !buttonProgressBarEnable) {
                            R.drawable.bg_ripple_button_inactive_default
                        } else {
                            R.drawable.bg_ripple_button_active_default
                        }, this)
                }
            }
            0 -> {
                binding.progressbar.indeterminateDrawable.colorFilter =
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        ContextCompat.getColor(
                            binding.progressbar.context,
                            R.color.navigation_enable
                        ), BlendModeCompat.SRC_ATOP
                    )
                binding.button.run {
                    setTextColorRes(
                        if (buttonProgressBarEnable) R.color.color_button_light else R.color.color_button_light_disable
                    )
                    setBackgroundResource(R.drawable.bg_ripple_button_light_v2, this)
                }
            }
        }

        // Passes true only when both loading flags are set; progressLoading alone passes false.
        binding.progressbar.setVisibleIf(progressLoading && progressLoadingEnable)

        // Equivalent to enabled and not loading, so enable = true with progressLoading = true
        // gives a disabled button.
        binding.button.isEnabled = !(!buttonProgressBarEnable || progressLoading)

        // Clearing works one way only: setting progressLoading back to false does not restore the
        // text, so callers set it again with setButtonText.
        if (progressLoading) setButtonText("")
    }

    fun setStyleButton(light: Boolean) {
        styleButton = if (!light) 1 else 0
        updateState()
    }

    /**
     * Applies directly to the button and is overwritten by the next updateState; Color.parseColor
     * throws IllegalArgumentException for a string it cannot parse.
     */
    fun setButtonStyle(colorHex: String, background: Int) {
        binding.button.setTextColor(Color.parseColor(colorHex))
        binding.button.setBackgroundResource(background)
    }

    fun setButtonText(text: String) {
        binding.button.text = text
    }

    fun setButtonText(idRes: Int) {
        // -1 means no resource and leaves the current text in place.
        if (idRes != -1)
            binding.button.setText(idRes)
    }

    // The same properties in the setter form the binding classes and screens call.
    @JvmName("setButtonProgressBarEnableOf")
    fun setButtonProgressBarEnable(value: Boolean) {
        buttonProgressBarEnable = value
    }

    @JvmName("setButtonProgressBarListenerOf")
    fun setButtonProgressBarListener(value: OnButtonProgressBarListener?) {
        buttonProgressBarListener = value
    }

    @JvmName("setDisableButtonAfterOnClickOf")
    fun setDisableButtonAfterOnClick(value: Boolean) {
        disableButtonAfterOnClick = value
    }

    @JvmName("setProgressLoadingOf")
    fun setProgressLoading(value: Boolean) {
        progressLoading = value
    }

    @JvmName("setProgressLoadingEnableOf")
    fun setProgressLoadingEnable(value: Boolean) {
        progressLoadingEnable = value
    }

}
