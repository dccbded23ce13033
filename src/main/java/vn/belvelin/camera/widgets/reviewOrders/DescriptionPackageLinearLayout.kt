/*
 * Horizontal row whose child views come from inflating its binding layout straight into itself,
 * with 32 pixels of bottom padding under each row.
 */
package vn.belvelin.camera.widgets.reviewOrders

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import vn.belvelin.camera.databinding.LinearlayoutDescriptionPackageBinding

class DescriptionPackageLinearLayout(context: Context) : LinearLayout(context, null) {

    val binding: LinearlayoutDescriptionPackageBinding = LinearlayoutDescriptionPackageBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        this.orientation = HORIZONTAL
        setPadding(0, 0, 0, 32)
        requestLayout()
    }

}
