/*
 * Hosts two MyButtonApp children from a data binding, where startButton is treated as the right
 * button and endButton as the left. Init reads the two button texts and the binding's isEnabled
 * variable from XML, puts the left button in the enabled light style, and gives both children one
 * shared ListenerDispatcher. Through that dispatcher their click listener reaches this container,
 * consults hasButtonLeftProcess or hasButtonRightProcess to decide whether to show loading, and
 * then calls buttonListener.
 */
package vn.belvelin.camera.widgets.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import vn.belvelin.camera.R
import vn.belvelin.camera.databinding.MyTwoButtonAppBinding
import vn.belvelin.camera.ui.setting.cameraInfov2.ListenerDispatcher

class MyTwoButtonApp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * This is inflated and attached in a property initializer declared before init, so the
     * children already exist when init runs.
     */
    val binding: MyTwoButtonAppBinding = MyTwoButtonAppBinding.inflate(LayoutInflater.from(context), this, true)
    var buttonListener: MyTwoButtonListener? = null
    var hasButtonLeftProcess = false
    var hasButtonRightProcess = false

    companion object {
        @JvmStatic
        fun setButtonTextRes(app: MyTwoButtonApp, resId: Int) {
            // The guard avoids getString(0), which would throw; passing "" leaves the current
            // label unchanged, because MyButtonApp.setText ignores empty text.
            if (resId != 0) {
                app.binding.startButton.setText(resId)
            } else {
                app.binding.startButton.setText("")
            }
        }
    }

    init {
        // Both children share this instance; their click listener casts its viewModel back to
        // MyTwoButtonApp.
        val holder = ListenerDispatcher(this, 27)
        val rightButton = binding.startButton
        val leftButton = binding.endButton
        attrs?.let {
            context.obtainStyledAttributes(
                it,
                R.styleable.MyTwoButtonApp,
                0,
                0
            ).apply {
                try {
                    leftButton.setText(getString(R.styleable.MyTwoButtonApp_button_left_text))
                    rightButton.setText(
                        getString(R.styleable.MyTwoButtonApp_button_right_text)
                    )
                    // This writes the binding variable, not the enabled state of either child.
                    binding.isEnabled = getBoolean(
                        R.styleable.MyTwoButtonApp_video_button_app_enabled,
                        false
                    )
                } finally {
                    recycle()
                }
            }
        }

        // The left button starts enabled with the light style, whatever the XML says.
        leftButton.setButtonEnableLight(true)
        leftButton.holder = holder
        rightButton.holder = holder
    }

    interface MyTwoButtonListener {
        fun onLeftButtonClick()
        fun onRightButtonClick()
    }

    fun setButtonLeftLightTheme(isLight: Boolean) {
    }

    fun setButtonRightLightTheme(isLight: Boolean) {
    }

    /**
     * Only the binding's isEnabled variable changes; the child buttons are not touched here.
     */
    fun setVisibleButtonLeft(isVisible: Boolean) {
        binding.isEnabled = isVisible
    }
}
