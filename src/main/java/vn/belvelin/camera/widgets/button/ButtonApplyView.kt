/*
 * Puts a label on the left and a ButtonProgressBarHorizontalView on the right in one clickable
 * row, and forwards taps to clickButtonListener as an apply or a reset action. A tap on the root
 * calls onApplyClick after a 300 ms delay while the progress button is enabled, and otherwise
 * calls onResetClick right away. A tap on the progress button itself always goes to onApplyClick
 * after the same delay. The enabled state lives in the inner progress button, which also swaps its
 * own background and enabled flag.
 */
package vn.belvelin.camera.widgets.button

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter
import ftel.cmr.camera.R
import vn.belvelin.camera.databinding.ButtonApplyViewBinding
import vn.belvelin.camera.utils.exts.layoutInflater

class ButtonApplyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {


    interface OnClickButtonListener {
        fun onApplyClick()
        fun onResetClick()
    }

    var clickButtonListener: OnClickButtonListener? = null

    /**
     * Forwarded to the inner button, whose setter also updates its enabled flag and background.
     */
    var buttonApplyEnable: Boolean = false
        set(value) {
            field = value
            binding.progressButton.buttonProgressBarEnable = value
        }

    /**
     * Null is passed to the binding as false.
     */
    var buttonResetEnable: Boolean? = false
        set(value) {
            field = value
            binding.resetEnable = value ?: false
        }

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        @BindingAdapter(value = ["setLeftText"])
        fun setLeftText(view: ButtonApplyView, text: String) {
            with(view.binding) {
                label.text = text
                TextViewCompat.setTextAppearance(label, R.style.ButtonApplyLeftTextView)
            }
        }
    }

    /**
     * Lazy, so the first access, in init below, inflates the layout and attaches it to this view.
     */
    private val binding by lazy {
        layoutInflater().run {
            ButtonApplyViewBinding.inflate(this, this@ButtonApplyView, true)
        }
    }

    init {
        gravity = Gravity.CENTER_VERTICAL
        background = ContextCompat.getDrawable(
            context,
            R.drawable.button_apply_background
        )
        isClickable = true
        isFocusable = true


        binding.run {
            resetEnable = false

            clickListener = View.OnClickListener {
                when (it) {
                    // The root tap depends on the inner button's enabled flag, so the same tap
                    // means apply or reset depending on buttonApplyEnable.
                    root -> {
                        if (progressButton.buttonProgressBarEnable) {
                            // Posted, so onApplyClick runs 300 ms after the tap, once this handler
                            // has returned.
                            progressButton.postDelayed({
                                clickButtonListener?.onApplyClick()
                            }, 300)
                        } else {
                            clickButtonListener?.onResetClick()
                        }
                    }
                }
            }

            // Set before any enable change so that the inner setter picks the non-light
            // backgrounds.
            progressButton.buttonProgressBarLightTheme = false
            progressButton.buttonProgressBarHorizontalListener =
                object :
                    ButtonProgressBarHorizontalView.OnButtonProgressBarHorizontalListener {
                    override fun onProgressBarClick(view: ButtonProgressBarHorizontalView) {
                        view.postDelayed({
                            clickButtonListener?.onApplyClick()
                        }, 300)
                    }
                }
        }
    }

    /**
     * The reset label in its date-of-birth form: the cancel text in the cancel style.
     */
    fun refreshResetButton(){
        binding.label.run {
            text = context.getString(R.string.v5_text_date_of_birth_cancel)
            TextViewCompat.setTextAppearance(this, R.style.V5TextViewBSCancel)
        }
    }

    fun setLeftText(text: String) = setLeftText(this, text)

    fun setButtonRight(text: String) {
        binding.progressButton.buttonProgressBarText = text
    }

    /**
     * Unlike setButtonProgressBarEnable, this also sets calendarDateOfBirth on the inner button
     * before enabling it.
     */
    fun setEnabledProgressButton(enable: Boolean) {
        binding.progressButton.run {
            calendarDateOfBirth = true
            buttonProgressBarEnable = enable
        }
    }

    fun setButtonProgressBarEnable(enable: Boolean){
        binding.progressButton.run {
            buttonProgressBarEnable = enable
        }
    }

    // The same properties in the setter form the binding classes and screens call.
    @JvmName("setButtonApplyEnableOf")
    fun setButtonApplyEnable(value: Boolean) {
        buttonApplyEnable = value
    }

    @JvmName("setButtonResetEnableOf")
    fun setButtonResetEnable(value: Boolean?) {
        buttonResetEnable = value
    }

    @JvmName("setClickButtonListenerOf")
    fun setClickButtonListener(value: OnClickButtonListener?) {
        clickButtonListener = value
    }

}
