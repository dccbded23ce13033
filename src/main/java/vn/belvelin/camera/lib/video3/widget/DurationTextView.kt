package vn.belvelin.camera.lib.video3.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.Locale

/**
 * Shows the play position and the length of the item, e.g. "01:05 / 10:00" (hours are added
 * once the length reaches one hour). Both are in seconds.
 */
class DurationTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    fun setDuration(current: Int, total: Int) {
        val withHours = total >= 3600
        text = "${format(current, withHours)} / ${format(total, withHours)}"
    }

    private fun format(seconds: Int, withHours: Boolean): String {
        val s = if (seconds < 0) 0 else seconds
        return if (withHours) String.format(Locale.ENGLISH, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
        else String.format(Locale.ENGLISH, "%02d:%02d", s / 60, s % 60)
    }
}
