package vn.belvelin.camera.widgets.pinEntry

import android.text.SpannableStringBuilder

/**
 * Builder defaults give an empty, non-null text and spanned text.
 */
class PinEntry(builder: Builder) {
    val spannedText: SpannableStringBuilder? = builder.pinSpannedText
    val text: String? = builder.pinErrorText

    class Builder {
        var pinSpannedText: SpannableStringBuilder? = SpannableStringBuilder("")
        var pinErrorText: String? = ""
    }
}
