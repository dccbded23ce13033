/*
 * Turns AppBarLayout offset callbacks into an integer percentage that is passed to
 * onPercentageChanged.
 */
package vn.belvelin.camera.widgets

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Reports how far the app bar is collapsed, from 0 (expanded) to 100 (collapsed).
 */
abstract class AppbarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    abstract fun onPercentageChanged(percentage: Int)

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val range = appBarLayout.totalScrollRange
        // A zero range would divide by zero, so no value is reported in that case.
        if (range == 0) return
        // The offset runs from 0 down to minus the range. An offset of -150 with a range of 300
        // gives 50, and the division truncates.
        onPercentageChanged(abs(verticalOffset) * 100 / range)
    }
}
