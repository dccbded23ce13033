/*
 * A vertical LinearLayout that inflates a passcode field and a hint line and registers itself as
 * the field's listener. It forwards text-change and done events to an outer listener. `showError`
 * empties the field, shows the message in the hint and marks the field as in error, and the first
 * character typed after that clears the error state again. Keyboard events are received but
 * ignored. The field's listener is re-registered on attach and cleared on detach, together with
 * the outer listener.
 */
package vn.belvelin.camera.widgets.pinEntry

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout

import kotlin.jvm.JvmOverloads

import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.MyPasscodeLayoutBinding
import vn.belvelin.camera.utils.exts.layoutInflater

class MyPasscodeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs), PinEntryEditText.PinEntryEditTextListener {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this view; it is
     * declared before init, which reads it.
     */
    val binding: MyPasscodeLayoutBinding =
        MyPasscodeLayoutBinding.inflate(layoutInflater(), this, true)
    /**
     * Receives only text-change and done events. Detach sets it to null, so an owner must set it
     * again after the view is re-attached.
     */
    var listener: PinEntryEditText.PinEntryEditTextListener? = null
        set(value) {
            field = value
        }

    init {
        orientation = LinearLayout.VERTICAL
        binding.passcodeInput.setPinEntryEditTextListener(this)
    }


    override fun onPinTextChanged(editText: PinEntryEditText, length: Int, text: String) {
        listener?.onPinTextChanged(editText, length, text)

        when {
            // Only the first character typed after `showError` clears the error. INVISIBLE keeps
            // the hint's space, so the field does not shift.
            length == 1 -> {
                binding.apply {
                    if (this.passcodeInput.isError) {
                        this.passcodeInput.isError = false
                        this.hintText.visibility = View.INVISIBLE

                        if (this.passcodeInput.isError)
                            this.passcodeInput.setText("")

                        this.passcodeInput.isError = false

                        // Redraws the underlines, which take their color from isError in
                        // `PinEntryEditText.onDraw`.
                        this.passcodeInput.invalidate()
                    }
                }
            }
        }
    }

    override fun onPinDone(editText: PinEntryEditText) {
        listener?.onPinDone(editText)
    }

    override fun onKeyboardShown(editText: PinEntryEditText) {

    }

    override fun onKeyboardHidden(editText: PinEntryEditText) {
    }

    /**
     * Only DOWN and UP change the global flag; other actions leave it as is. The event is still
     * dispatched normally, so children receive it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            AppController.isTouching = true
        } else if (ev.action == MotionEvent.ACTION_UP) {
            AppController.isTouching = false
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * setText runs before isError is set, so the TextWatcher reports length 0 while the old flag
     * is still in place. Length 0 hits no branch in `onPinTextChanged`.
     */
    fun showError(errorMessage: String) {
        binding.apply {
            this.hintText.text = errorMessage
            this.hintText.visibility = View.VISIBLE

            this.passcodeInput.setText("")
            this.passcodeInput.isError = true

            this.passcodeInput.invalidate()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-registers because `onDetachedFromWindow` clears the field's listener.
        binding.passcodeInput.setPinEntryEditTextListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.passcodeInput.setPinEntryEditTextListener(null)
        listener = null
    }

    /**
     * Goes through the field's TextWatcher, so the outer listener also hears about this text.
     */
    fun setTextPinEntry(text: String) = binding.passcodeInput.setText(text)

    fun showSoftKeyboard() {
        // Focus comes first because showSoftInput targets the view that is being edited.
        // SHOW_IMPLICIT lets the system decline to show the keyboard.
        binding.passcodeInput.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(binding.passcodeInput, InputMethodManager.SHOW_IMPLICIT)
    }


}
