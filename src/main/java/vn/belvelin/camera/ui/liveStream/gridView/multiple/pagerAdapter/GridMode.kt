package vn.belvelin.camera.ui.liveStream.gridView.multiple.pagerAdapter

// Number of videos shown on one page
object GridMode {
    /**
     * Four videos per page, laid out two columns wide.
     */
    const val FOUR_SPANS = 4

    const val THIRTY_SIX_SPANS = 36

    const val NINE_SPANS = 9
}
