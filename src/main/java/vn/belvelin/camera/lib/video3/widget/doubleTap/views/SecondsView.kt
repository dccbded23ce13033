package vn.belvelin.camera.lib.video3.widget.doubleTap.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Shows how far a double-tap seek goes, e.g. "+10s" or "-20s".
 */
class SecondsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    fun setSeconds(seconds: Int) {
        text = if (seconds >= 0) "+${seconds}s" else "${seconds}s"
    }
}
