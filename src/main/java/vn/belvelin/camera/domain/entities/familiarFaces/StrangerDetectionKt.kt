/*
 * Fills a TextView with a sticky date header by inserting the date string into a localized format
 * resource.
 */
@file:JvmName("StrangerDetectionKt")

package vn.belvelin.camera.domain.entities.familiarFaces

import android.widget.TextView
import ftel.cmr.camera.R

fun TextView.setStickyDateText(stickyDate: StrangerDetection.StickyDate) {
    val format = this.context.getString(R.string.v5_text_sticky_header_date)
    val text = String.format(format, stickyDate.dateString)
    setText(text)
}
