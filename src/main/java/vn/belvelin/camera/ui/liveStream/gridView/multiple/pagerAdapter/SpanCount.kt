package vn.belvelin.camera.ui.liveStream.gridView.multiple.pagerAdapter

// Grid columns used for each grid mode
object SpanCount {
    /**
     * Column count for the four-video grid, giving a 2x2 page.
     */
    const val FOUR = 2

    const val THIRTY_SIX = 6

    const val NINE = 3
}
