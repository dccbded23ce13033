/*
 * An immutable snapshot of a BannerBuilder. The constructor copies each builder property into a
 * final field, so changing the builder afterwards leaves the banner as it was.
 */
package vn.belvelin.camera.widgets.banner

import android.view.View
import ftel.cmr.camera.R

/**
 * What a banner shows: its text, the two button labels and visibilities, the colours and whether
 * it is shown at all. Built from a BannerBuilder, whose defaults give the dark banner with both
 * buttons and empty texts.
 */
class MyBanner(builder: BannerBuilder) {
    @JvmField val content: String = builder.content
    @JvmField val leftContent: String = builder.textBtnLeft
    @JvmField val rightContent: String = builder.textBtnRight
    @JvmField val visibilityBtnLeft: Int = builder.visibilityBtnLeft
    @JvmField val visibilityBtnRight: Int = builder.visibilityBtnRight
    @JvmField val backgroundColor: Int = builder.backgroundColor
    @JvmField val textColor: Int = builder.textColor
    /**
     * btnAction holds the builder's textTitle.
     */
    @JvmField val btnAction: String = builder.textTitle
    @JvmField val showBanner: Boolean = builder.showBanner

    class BannerBuilder {
        var content: String = ""
        var textBtnLeft: String = ""
        var textBtnRight: String = ""
        /**
         * These hold View visibility constants such as View.GONE.
         */
        var visibilityBtnLeft: Int = View.VISIBLE
        var visibilityBtnRight: Int = View.VISIBLE
        /**
         * Both colours are resource ids, not colour values, and need resolving before use.
         */
        var backgroundColor: Int = R.color.color_dark_banner_background
        var textColor: Int = R.color.color_dark_banner_content
        var textTitle: String = ""
        /**
         * Off by default.
         */
        var showBanner: Boolean = false
    }
}
