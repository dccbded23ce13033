/*
 * Parcelable text piece that bundles a string with color and font resource IDs and a bold flag.
 */
package vn.belvelin.camera.presentation.entities.transfer.bs

import android.os.Parcelable
import androidx.annotation.FontRes
import ftel.cmr.camera.R
import kotlinx.parcelize.Parcelize

@Parcelize
class StyleString(
    val value: String,
    val colorRes: Int = R.color.color_textview_high_light_normal,
    @FontRes val fontRes: Int = R.font.sf_pro_text_regular,
    val isBold: Boolean = false,
) : Parcelable
