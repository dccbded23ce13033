/*
 * Shows a HomeHeader through a data-bound layout inflated into this ConstraintLayout, on a ripple
 * background set at construction. setHeader replaces the bound header.
 */
package vn.belvelin.camera.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ftel.cmr.camera.R
import vn.belvelin.camera.databinding.HeaderLableHomeViewBinding
import vn.belvelin.camera.presentation.entities.app.HomeHeader

class HeaderLabelHomeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs) {
    /**
     * Inflated with attachToParent true, so the layout's root becomes a child of this view.
     */
    private val binding: HeaderLableHomeViewBinding =
        HeaderLableHomeViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        background = ContextCompat.getDrawable(context, R.drawable.bg_ripple_item_default)
    }

    fun setHeader(header: HomeHeader) {
        binding.homeHeader = header
    }
}
