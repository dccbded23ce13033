/*
 * Data holder for a home header's look: title text, subtitle string resource, and size, color and
 * font resource ids for both lines, plus a flag for the right icon. Only id and title have no
 * default.
 */
package vn.belvelin.camera.presentation.entities.app

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes

import ftel.cmr.camera.R

data class HomeHeader(
    val id: String,
    val title: String,
    @StringRes val subTitle: Int = R.string.text_my_header_home_description,
    @DimenRes val sizeTitle: Int = com.example.zxing.R.dimen.sp_20,
    @DimenRes val sizeSubTitle: Int = com.example.zxing.R.dimen.sp_16,
    @ColorRes val colorTitle: Int = R.color.color_title_toolbar,
    @ColorRes val colorSubTitle: Int = R.color.color_text_group,
    @FontRes val idFontTitle: Int = R.font.sf_pro_display_medium,
    @FontRes val idFontSubTitle: Int = R.font.sf_pro_display_light,
    val isGoneIconRight: Boolean = false,
)
