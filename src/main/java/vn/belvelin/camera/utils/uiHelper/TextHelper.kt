/*
 * Builds a TextView line of plain text followed by one clickable link. setTextHelper writes the
 * text with a trailing space and appends a span-carrying copy of clickableText when it is
 * non-empty. It then sets LinkMovementMethod so taps reach the ClickableSpan; the two extensions
 * only forward to it.
 */
package vn.belvelin.camera.utils.uiHelper

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import ftel.cmr.camera.R
import org.apache.commons.lang3.StringUtils

fun setTextHelper(view: TextView, text: String, clickableText: String, action: () -> Unit) {
    val ssb = SpannableString(text)

    // Null when clickableText is empty, so only the plain text is shown.
    val ssb2 = if (StringUtils.isNotEmpty(clickableText)) {
        val ssb2 = SpannableString(clickableText)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                widget.postInvalidate()
                action()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.RED
                ds.isUnderlineText = false
            }
        }

        ssb2.setSpan(clickableSpan, 0, ssb2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb2.setSpan(ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.link)), 0, ssb2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb2
    } else {
        null
    }

    // String.format turns text into a plain String, so spans in it are not kept; the space
    // separates it from the link.
    view.text = String.format("%s ", ssb)
    if (ssb2 != null) {
        view.append(ssb2)
    }
    // Without LinkMovementMethod the ClickableSpan receives no taps.
    view.movementMethod = LinkMovementMethod.getInstance()
}

fun TextView.setClickableText(text: String, txtClick: String, action: () -> Unit) {
    setTextHelper(this, text, txtClick, action)
}

fun TextView.applyClickableText(text: String, txtClick: String, action: () -> Unit) {
    setTextHelper(this, text, txtClick, action)
}
