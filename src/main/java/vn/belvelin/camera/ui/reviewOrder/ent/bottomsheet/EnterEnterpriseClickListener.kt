/*
 * One listener per button, told apart by the index given at construction. Only index 0 closes the
 * sheet, and every other value confirms, so a wrong index confirms. dismissAllowingStateLoss also
 * works after the state has been saved.
 */
package vn.belvelin.camera.ui.reviewOrder.ent.bottomsheet

import android.view.View

/**
 * Click listener for the two buttons of the enterprise name sheet: 0 is the left button, which
 * closes the sheet, 1 the right one, which confirms the name.
 */
class EnterEnterpriseClickListener(
    private val fragment: ReviewOrderEntEnterEnterpriseBottomSheetFragment,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> fragment.dismissAllowingStateLoss()
            else -> fragment.confirmNameCompany()
        }
    }
}
