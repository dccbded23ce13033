/*
 * Carries what an error or empty-state view shows. The url, title and content default to empty
 * strings, and there are default resources for the drawable and for the title and content text
 * styles.
 */
package vn.belvelin.camera.presentation.entities

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import ftel.cmr.camera.R

data class WarningError(
    val url: String = "",
    val title: String = "",
    val content: String = "",

    @DrawableRes
    val errorDrawable: Int = R.drawable.ic_home_empty,

    @StyleRes
    val idTextAppearanceTitle: Int = R.style.MyViewEmpty_Title,

    @StyleRes
    val idTextAppearanceContent: Int = R.style.MyViewEmpty_Description_Not_Assigned_Access,
)
