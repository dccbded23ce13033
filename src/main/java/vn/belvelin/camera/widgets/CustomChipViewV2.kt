/*
 * A text view carrying a public select flag for callers; the class adds no drawing or behaviour of
 * its own.
 */
package vn.belvelin.camera.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

@SuppressLint("Recycle", "CustomViewStyleable")
class CustomChipViewV2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    var select: Boolean = false
}
