/*
 * Fills a GroupDescriptionLinearLayout with one styled TextView per package, showing its content.
 */
@file:JvmName("GiftCodeActiveAdapterKt")

package vn.belvelin.camera.ui.reviewOrder.list.adapter

import android.widget.TextView
import androidx.core.widget.TextViewCompat
import ftel.cmr.camera.R
import vn.belvelin.camera.domain.entities.gift.TemplateNormalPkg
import vn.belvelin.camera.widgets.reviewOrders.GroupDescriptionLinearLayout

fun GroupDescriptionLinearLayout.setDescriptions(
    descriptions: List<TemplateNormalPkg>
) {
    // Clears the layout first so that repeated calls do not stack old lines; an empty list leaves
    // it empty.
    removeAllViews()
    descriptions.forEach { pkg ->
        addView(TextView(context).apply{
            TextViewCompat.setTextAppearance(this, R.style.InBoxPackageDescription)
            text = pkg.content
        })
    }
}
