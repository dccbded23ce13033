/*
 * A sealed set of filter chips for the player, each carrying a drawable and a title string
 * resource. Date also carries a ready-made title string, and Live carries an open flag.
 */
package vn.belvelin.camera.ui.playerTest.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.example.zxing.R

sealed class ChipFilter(
    @DrawableRes open val drawableIdRes: Int = R.drawable.ic_filter_livestream_dark,
    @StringRes open val titleIdRes: Int = ftel.cmr.camera.R.string.strings_moments_player_title_filter_live_active,
) {
    data class Date(
        @DrawableRes override val drawableIdRes: Int,
        @StringRes override val titleIdRes: Int,
        val titleString: String,
    ) : ChipFilter(drawableIdRes, titleIdRes)

    data class ModeFormat(
        @DrawableRes override val drawableIdRes: Int,
        @StringRes override val titleIdRes: Int
    ) : ChipFilter(drawableIdRes, titleIdRes)

    data class TypeFormat(
        @DrawableRes override val drawableIdRes: Int = R.drawable.ic_filter_by_type_dark,
        @StringRes override val titleIdRes: Int,
    ) : ChipFilter(R.drawable.ic_filter_by_type_dark, titleIdRes)

    data class Live(
        @DrawableRes override val drawableIdRes: Int = R.drawable.ic_filter_livestream_dark,
        @StringRes override val titleIdRes: Int,
        val isLiveOpen: Boolean,
    ) : ChipFilter(R.drawable.ic_filter_livestream_dark, titleIdRes)

    /**
     * AllMode and Unknown take the parent defaults, the livestream icon and the live-active title.
     */
    object AllMode : ChipFilter()

    object Unknown : ChipFilter()
}
