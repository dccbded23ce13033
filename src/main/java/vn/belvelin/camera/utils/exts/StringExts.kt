/*
 * Builds SpannableStringBuilder text from lists of styled segments, joining their values with
 * single spaces and adding no space after the last one. buildStyledText sets a font and color span
 * on each segment and makes bold segments clickable. buildBoldText instead searches the finished
 * text through applyTypefaceSpan and puts a font span on the first match of each bold segment's
 * value. getSuffixAfterDash reformats the part of a string after its first dash.
 */
package vn.belvelin.camera.utils.exts

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import ftel.cmr.camera.R
import vn.belvelin.camera.presentation.entities.transfer.bs.BoldString
import vn.belvelin.camera.presentation.entities.transfer.bs.StyleString
import vn.belvelin.camera.widgets.AppTypefaceSpan

fun List<StyleString>.buildStyledText(context: Context?, onClickListener: () -> Unit = {}): SpannableStringBuilder {
    val stringBuilder = SpannableStringBuilder()
    // With a null context nothing is appended and an empty builder is returned.
    context?.let { ctx ->
        for ((index, style) in this.withIndex()) {
            val text = style.value
            val spannableText = SpannableString.valueOf(text)
            if (style.isBold) {
                // Every bold segment shares the one onClickListener and is drawn red without an
                // underline. Clicks reach it only if the TextView has a movement method such as
                // LinkMovementMethod.
                spannableText.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        widget.postInvalidate()
                        onClickListener()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = ContextCompat.getColor(ctx, R.color.red)
                        ds.isUnderlineText = false
                    }
                }, 0, spannableText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Empty or whitespace-only segments get no font or color span but are still appended,
            // so the spacing is kept.
            if (spannableText.trim() != "") {
                spannableText.setSpan(AppTypefaceSpan(ResourcesCompat.getFont(ctx, style.fontRes)), 0, spannableText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableText.setSpan(ForegroundColorSpan(ContextCompat.getColor(ctx, style.colorRes)), 0, spannableText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            stringBuilder.append(spannableText)
            if (index < this.lastIndex) {
                stringBuilder.append(" ")
            }
        }
    }
    return stringBuilder
}

fun buildStyledTextDefault(styles: List<StyleString>, context: Context?): SpannableStringBuilder =
    styles.buildStyledText(context)

fun List<BoldString>.buildBoldText(context: Context?, fontRes: Int): SpannableStringBuilder {
    val stringBuilder = SpannableStringBuilder()
    val spannedList = ArrayList<String>()
    // With a null context the returned builder is empty.
    context?.let { ctx ->
        for ((index, text) in this.withIndex()) {
            stringBuilder.append(text.value)
            if (index < this.lastIndex) {
                stringBuilder.append(" ")
            }
            if (text.isBold) {
                spannedList.add(text.value)
            }
        }
        // Spans are set after the whole text is built, each on the first case-insensitive match,
        // which may not be the segment itself. For Go, to, go with only the last one bold, the
        // text is "Go to go" and the span lands on "Go" at 0..2.
        spannedList.forEach {
            applyTypefaceSpan(stringBuilder, ctx, it, fontRes)
        }
    }
    return stringBuilder
}

fun String.getSuffixAfterDash(): String {
    // With no dash, indexOf gives -1 and index becomes 0, so the whole string is used. For
    // "AB-Cd", index is 3, the suffix lowercases to "cd", and its characters are joined with
    // colons to give "c:d". A trailing dash gives an empty string.
    val index = indexOf("-") + 1
    val suffixAfterDash = substring(index).lowercase().toList()
    val transform = suffixAfterDash.joinToString(":")
    return transform
}

fun applyTypefaceSpan(stringBuilder: SpannableStringBuilder, context: Context, textToBold: String, fontRes: Int) {
    val trimText = textToBold.trim()
    // The trimmed text is used only for this emptiness check, while the search and the span length
    // use textToBold untrimmed.
    if (trimText != "") {
        val text = stringBuilder.toString().lowercase()
        val search = textToBold.lowercase()
        val start = text.indexOf(search)
        val end = textToBold.length + start
        // When the text is not found, start is -1 and no span is set.
        if (start >= 0 && end >= 0) {
            stringBuilder.setSpan(
                AppTypefaceSpan(ResourcesCompat.getFont(context, fontRes)),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}

@JvmName("buildBoldTextOf")
fun buildBoldText(texts: List<BoldString>, context: Context?, fontRes: Int): SpannableStringBuilder =
    texts.buildBoldText(context, fontRes)

@JvmName("getSuffixAfterDashOf")
fun getSuffixAfterDash(text: String): String = text.getSuffixAfterDash()
