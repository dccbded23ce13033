/*
 * A vertical LinearLayout that wraps a `PinEntryEditText` with a title line and an error line, and
 * changes them from the field's keyboard events. When the keyboard appears, the error is hidden
 * and cleared. When the keyboard goes away, text shorter than four characters marks the field as
 * invalid and the error line replaces the title. Text-change and done events are forwarded to an
 * outer listener. `setPinEntry` supplies the title and error texts. Attach and detach register and
 * clear the field's listener as in the passcode layout.
 */
package vn.belvelin.camera.widgets.pinEntry

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout

import ftel.cmr.camera.R

import kotlin.jvm.JvmOverloads

import org.apache.commons.lang3.StringUtils

import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.MyPinEntryLayoutBinding
import vn.belvelin.camera.utils.exts.layoutInflater

class MyPinEntryLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs), PinEntryEditText.PinEntryEditTextListener {

    val binding: MyPinEntryLayoutBinding =
        MyPinEntryLayoutBinding.inflate(layoutInflater(), this, true)
    /**
     * Receives only text-change and done events, and detach sets it to null.
     */
    var listener: PinEntryEditText.PinEntryEditTextListener? = null
        set(value) {
            field = value
        }

    init {
        orientation = LinearLayout.VERTICAL
        binding.pinEntry.setPinEntryEditTextListener(this)
    }


    override fun onPinTextChanged(editText: PinEntryEditText, length: Int, text: String) {
        listener?.onPinTextChanged(editText, length, text)

    }

    override fun onPinDone(editText: PinEntryEditText) {
        listener?.onPinDone(editText)
    }

    override fun onKeyboardShown(editText: PinEntryEditText) {
        //ui state
        binding.apply {
            this.errorText.visibility = View.GONE
            this.titleText.visibility = View.VISIBLE
            // Overwrites any error text from `setPinEntry` each time the keyboard appears.
            this.errorText.text =
                this@MyPinEntryLayout.context.getString(R.string.msg_error_otp_code_invalid)

            if (this.pinEntry.isError)
                this.pinEntry.setText("")

            // Cleared on every show, so the red underlines from an invalid entry turn back to
            // normal while the user types.
            this.pinEntry.isError = false

            this.pinEntry.invalidate()
        }

    }

    override fun onKeyboardHidden(editText: PinEntryEditText) {
        //ui state
        binding.apply {
            // The text is read before the possible clear below, so validity is judged on what was
            // typed. For example, "123" gives invalid: the error line shows, the title hides and
            // the underlines turn red.
            val text = this.pinEntry.text
            when {
                text != null -> {
                    // Invalid when the text is empty or fewer than 4 characters were entered,
                    // whatever maxLength is.
                    val invalid = StringUtils.isEmpty(text) || text.length < 4

                    this.errorText.visibility = if (invalid) View.VISIBLE else View.GONE
                    this.titleText.visibility = if (invalid) View.GONE else View.VISIBLE

                    if (this.pinEntry.isError)
                        this.pinEntry.setText("")

                    this.pinEntry.isError = invalid

                    // onDraw picks the underline colors from isError, so a redraw is needed after
                    // it changes.
                    this.pinEntry.invalidate()

                }
            }


        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            AppController.isTouching = true
        } else if (ev.action == MotionEvent.ACTION_UP) {
            AppController.isTouching = false
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.pinEntry.setPinEntryEditTextListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.pinEntry.setPinEntryEditTextListener(null)
        listener = null
    }

    fun setTextPinEntry(text: String) = binding.pinEntry.setText(text)

    /**
     * The guide line above the boxes and the message shown while the entry is invalid.
     */
    fun setPinEntry(pinEntry: PinEntry) {
        binding.titleText.text = pinEntry.spannedText
        // Since `onKeyboardShown` replaces this text, it stays only if set again after the
        // keyboard has appeared.
        binding.errorText.text = pinEntry.text
    }


}
