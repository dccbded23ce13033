/*
 * A horizontal chip bar for the player, built from a data-bound layout with a banner background
 * color and a preset empty-state title.
 */
package vn.belvelin.camera.ui.playerTest.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import ftel.cmr.camera.R
import vn.belvelin.camera.databinding.MyFilterChipsViewBinding
import vn.belvelin.camera.utils.exts.layoutInflater
import vn.belvelin.camera.utils.exts.setBackgroundColorRes

class MyFilterChipsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val binding: MyFilterChipsViewBinding =
        MyFilterChipsViewBinding.inflate(layoutInflater(), this, true).apply {
            // These resolve to the outer LinearLayout, since the binding lacks them.
            orientation = HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            this@MyFilterChipsView.setBackgroundColorRes(R.color.color_player_timer_banner)
            emptyText.setText(R.string.strings_moments_player_title_filter)
        }
}
