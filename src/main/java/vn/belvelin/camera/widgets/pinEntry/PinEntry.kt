/*
 * Holds a styled title and a plain message, copied from a Builder whose fields default to empty
 * values.
 */
package vn.belvelin.camera.widgets.pinEntry

import android.text.SpannableStringBuilder

class PinEntry(builder: Builder) {
    val spannedText: SpannableStringBuilder? = builder.spannedText
    val text: String? = builder.text

    class Builder {
        var spannedText: SpannableStringBuilder? = SpannableStringBuilder("")
        var text: String? = ""
    }
}
