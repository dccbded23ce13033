package vn.belvelin.camera.widgets.pinEntry

import android.text.SpannableStringBuilder

/**
 * Builder defaults give an empty, non-null text and spanned text.
 */
class PinEntry(builder: Builder) {
    private val spannedText: SpannableStringBuilder? = builder.spannedText
    private val text: String? = builder.text

    class Builder {
        var spannedText: SpannableStringBuilder? = SpannableStringBuilder("")
        var text: String? = ""
    }
}
