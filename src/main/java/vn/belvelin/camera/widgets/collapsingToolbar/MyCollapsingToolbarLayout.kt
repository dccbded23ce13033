package vn.belvelin.camera.widgets.collapsingToolbar

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.CollapsingToolbarLayout
import vn.belvelin.camera.R

class MyCollapsingToolbarLayout : CollapsingToolbarLayout {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // Attribute indices 0, 1 and 2 follow the declared order of the MyCollapsingToolbarLayout
        // styleable; a missing color attribute keeps the theme default.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MyCollapsingToolbarLayout, 0, 0)
        val title = ta.getString(2)
        val expandedTitleColor = ta.getColor(1, 0)
        val collapsedTitleTextColor = ta.getColor(0, 0)
        setTitle(title)
        if (ta.hasValue(1)) setExpandedTitleColor(expandedTitleColor)
        if (ta.hasValue(0)) setCollapsedTitleTextColor(collapsedTitleTextColor)
        ta.recycle()
    }
}
