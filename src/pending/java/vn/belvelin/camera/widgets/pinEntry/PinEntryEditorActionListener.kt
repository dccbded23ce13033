package vn.belvelin.camera.widgets.pinEntry

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

/**
 * Calls onPinDone for the Done action only and consumes every editor action.
 */
class PinEntryEditorActionListener internal constructor(
    private val editText: PinEntryEditText
) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {

        when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                editText.pinListener?.onPinDone(editText)
            }
        }
        // Always returns true, so no editor action reaches the default handling.
        return true
    }
}
