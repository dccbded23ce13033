/*
 * Data holder for an empty-state view: an id plus drawable, message and button-text resource ids,
 * each with a default.
 */
package vn.belvelin.camera.presentation.entities.app

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import ftel.cmr.camera.R

data class AppEmpty(
    val id: String = "",
    @DrawableRes val drawableId: Int = R.drawable.ic_home_empty,
    @StringRes val content: Int = R.string.text_message_add_camera,
    @StringRes val btnText: Int = R.string.txt_btn_home_empty,
)
