/*
 * An EditText that can hold back the soft keyboard until its window gains focus, reports a back
 * key to a listener before the input method sees it, and can refuse paste and drag-drop menu
 * actions. Callers set showKeyboardDelayed, and the keyboard is then shown when
 * onWindowFocusChanged calls showDelayedKeyboard.
 */
package vn.belvelin.camera.widgets.inputLayout

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.isVisible

@Suppress("UNUSED") open class FixedKeyboardEditText(context: Context, attributeSet: AttributeSet?) : AppCompatEditText(context, attributeSet) {

    /**
     * Never reset, so the listener hears only the first back key of this instance's lifetime.
     */
    private var backPressed = false
    var disableCanPaste = false
    var showKeyboardDelayed = false
    var listener: Listener? = null

    fun showDelayedKeyboard() {
        // Without window focus the pending request is kept, so the next focus change can try
        // again.
        if (!hasWindowFocus() || !showKeyboardDelayed) return
        // Posting lets the focus change finish first, and visibility is checked again when the
        // posted block runs.
        if (isFocused) post {
            if (isVisible) {
                val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                inputMethodManager?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
            }
        }
        // Once the window has focus, the request is used up here even if this view was not focused
        // and nothing was shown.
        showKeyboardDelayed = false
    }

    final override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        if (!backPressed && keyCode == KeyEvent.KEYCODE_BACK) {
            backPressed = true
            listener?.onBackPressed()
        }
        // The back key is always passed on, so the normal back handling still runs after the
        // listener.
        return super.onKeyPreIme(keyCode, event)
    }

    final override fun onTextContextMenuItem(id: Int): Boolean {
        if (disableCanPaste && (id == android.R.id.accessibilityActionDragDrop || id == android.R.id.paste)) {
            // Returning false reports the menu item as not handled.
            return false
        }
        return super.onTextContextMenuItem(id)
    }

    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        showDelayedKeyboard()
    }

    interface Listener {
        fun onBackPressed(): Unit
    }
}
