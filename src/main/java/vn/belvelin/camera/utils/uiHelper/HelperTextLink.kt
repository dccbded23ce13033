/*
 * Joins a leading text, a space and a link text into one SpannableStringBuilder, marks the link
 * range with a span, and sets the result on the TextView. The span runs from the length just after
 * the space to the length just after the link is appended, so it covers exactly the link
 * characters.
 */
package vn.belvelin.camera.utils.uiHelper

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import ftel.cmr.camera.R

/**
 * Builds texts made of plain parts and one highlighted part.
 */
object HelperTextLink {

    /**
     * Shows text, a space and linkText, with linkText in the link colour.
     */
    @JvmStatic
    fun setTextWithLink(view: TextView, text: String, linkText: String) {
        // The space is added even when text is empty, so the result then starts with a space. With
        // text "Read" and link "more", the span covers characters 5 to 9.
        val builder = SpannableStringBuilder(text).append(" ")
        val start = builder.length
        builder.append(linkText)
        // Exclusive bounds keep any characters later inserted at either edge out of the colour.
        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.link)),
            start,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view.text = builder
    }

    /**
     * Shows text, a space, linkText as a tappable part in colorRes that calls callback, and then
     * endText after a space when it is not empty.
     */
    @JvmStatic
    @JvmOverloads
    fun setTextLink(
        context: Context,
        view: TextView,
        colorRes: Int,
        callback: HelperLinkCallBack,
        text: String,
        linkText: String,
        endText: String = ""
    ) {
        val builder = SpannableStringBuilder(text).append(" ")
        val start = builder.length
        builder.append(linkText)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // A redraw is requested so the view refreshes after the tap, before the callback
                // runs.
                widget.postInvalidate()
                callback.onLinkClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // colorRes is resolved on every draw with the context passed in, and it overrides
                // the default link colour and underline that super applies.
                ds.color = ContextCompat.getColor(context, colorRes)
                ds.isUnderlineText = false
            }
        }, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (endText.isNotEmpty()) {
            builder.append(" ").append(endText)
        }
        view.text = builder
        // ClickableSpan only receives taps when LinkMovementMethod is set.
        view.movementMethod = LinkMovementMethod.getInstance()
    }
}
