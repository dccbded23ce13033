/*
 * Derives display strings from a CodeInfoDto: the package name with event text swapped, plus a
 * color, URL prefix and media URL built from referPackageImg and giftCodeType.
 */
package vn.belvelin.camera.data.remote.entities.dto.reviewOrder

import android.content.Context
import app.util.UiHelper
import ftel.cmr.camera.R

fun CodeInfoDto.replaceEventText(context: Context): String =
    packageName?.replace(
        context.getString(R.string.txt_replace_event),
        context.getString(R.string.txt_replace_event_2)
    ).orEmpty()

fun CodeInfoDto.getPackageColor(): String {
    val referPackageImg = this.referPackageImg
    val color = if (!referPackageImg.isNullOrEmpty()) referPackageImg.split("-") else emptyList()
    // For "abc-12ff00" the color is "#12ff00"; with no hyphen, or a null or empty value, it falls
    // back to "#f9c3a8".
    val colorCode = if (color.isNotEmpty() && color.size > 1) color[1] else "f9c3a8"
    return "#$colorCode"
}

fun CodeInfoDto.getGiftCodeListUrl(): String {
    val giftCodeType = this.giftCodeType
    val giftCode =
        when (giftCodeType) {
            1 -> "gift-code-list-0"
            2 -> "gift-code-enterprise-list-0"
            else -> "gift-code-list-v2-0"
        }
    return UiHelper.buildMediaUrl(giftCode + this.getReferPackagePrefix())
}

fun CodeInfoDto.getReferPackagePrefix(): String {
    val referPackageImg = this.referPackageImg
    val referPackageEntries =
        if (!referPackageImg.isNullOrEmpty()) {
            referPackageImg.split("-")
        } else {
            emptyList()
        }
    // For "abc-12ff00" the prefix is "abc"; a null or empty value gives an empty prefix.
    return if (referPackageEntries.isNotEmpty()) referPackageEntries[0] else ""
}

// The same two values under the names the gift-code screens read them by.
fun CodeInfoDto.pkgUrl(): String = getGiftCodeListUrl()

fun CodeInfoDto.referImg(): String = getReferPackagePrefix()
