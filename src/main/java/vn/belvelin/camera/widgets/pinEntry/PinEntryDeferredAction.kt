/*
 * A Runnable posted to the field that, depending on mode, either moves the cursor to the end of
 * the text or focuses the field and shows the keyboard; any other mode does nothing.
 */
package vn.belvelin.camera.widgets.pinEntry

class PinEntryDeferredAction internal constructor(
    private val editText: PinEntryEditText,
    private val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            DEFER_SET_SELECTION -> {
                val text: CharSequence? = editText.text
                editText.setSelection(text?.length ?: 0)
            }
            DEFER_FOCUS -> {
                editText.requestFocus()
                editText.showKeyboardDelayed = true
                editText.showDelayedKeyboard()
            }
        }
    }

    companion object {
        val DEFER_SET_SELECTION = 0
        val DEFER_FOCUS = 1
    }

}
