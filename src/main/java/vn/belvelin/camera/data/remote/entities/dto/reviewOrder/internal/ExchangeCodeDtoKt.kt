package vn.belvelin.camera.data.remote.entities.dto.reviewOrder.internal

import android.content.Context
import ftel.cmr.camera.R
import vn.belvelin.camera.presentation.entities.transfer.bs.StyleString
import vn.belvelin.camera.ui.reviewOrder.model.Choose
import vn.belvelin.camera.utils.date.DateUtils

fun ExchangeCodeDto?.toReviewOrder(context: Context, serial: Int): Choose.ReviewOrder {
    // With a null receiver or a null cameraName, string interpolation yields the literal "#null",
    // not an empty name.
    val cameraName = "#${this?.cameraName}"
    val packageName = this?.packageName ?: ""
    val totalDays = this?.totalDays ?: ""
    // Only the date fields go through DateUtils; a null input is passed straight on to it.
    val activateAt = DateUtils.convertFormatToFormat(this?.activateAt, "yyyy-MM-dd HH:mm:ss")
    val expiredDate = DateUtils.convertFormatToFormat(this?.expiredDate, "yyyy-MM-dd HH:mm:ss")
    // These three styled pieces form the checkbox sentence in this order. Only the terms-policy
    // piece is flagged true (bold), and each piece is coloured as a whole.
    val stringList = listOf(
        StyleString(context.getString(R.string.txt_checkbox_review_order_first), R.color.color_textview_high_light_normal, isBold = false),
        StyleString(context.getString(R.string.txt_terms_policy), R.color.color_textview_high_light, isBold = true),
        StyleString(context.getString(R.string.txt_checkbox_third), R.color.color_textview_high_light_normal, isBold = false)
    )
    return Choose.ReviewOrder(cameraName, serial, packageName, totalDays, activateAt, expiredDate, stringList)
}
