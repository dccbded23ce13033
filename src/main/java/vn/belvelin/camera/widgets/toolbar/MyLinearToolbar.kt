/*
 * A horizontal toolbar that inflates its layout binding into itself and sends the hosting activity
 * back on the layout's click listener. Setting its visibility also applies that value to the icon,
 * title and subtitle views.
 */
package vn.belvelin.camera.widgets.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import vn.belvelin.camera.databinding.LayoutLinearToolbarBinding
import vn.belvelin.camera.utils.exts.findActivity
import vn.belvelin.camera.utils.exts.layoutInflater

class MyLinearToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    /**
     * Inflated with attach set to true, so the layout becomes a child of this view as the property
     * initialises.
     */
    val binding = LayoutLinearToolbarBinding.inflate(layoutInflater(), this, true).apply {
        gravity = Gravity.CENTER
        clickListener = View.OnClickListener {
            dispatchClickActivity(context)
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        binding.apply {
            iconView.visibility = visibility
            titleView.visibility = visibility
            subtitleView.visibility = visibility
        }
    }
}

/**
 * The toolbar's back arrow: the screen the toolbar sits in goes back.
 */
fun dispatchClickActivity(context: Context) {
    // If no activity is found from the context, the safe call does nothing.
    context.findActivity()?.onBackPressed()
}
