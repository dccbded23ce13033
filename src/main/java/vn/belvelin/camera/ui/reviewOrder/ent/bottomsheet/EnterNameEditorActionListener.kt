/*
 * Handles the keyboard's action key for the enterprise name field and calls the fragment's confirm
 * only for done.
 */
package vn.belvelin.camera.ui.reviewOrder.ent.bottomsheet

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import vn.belvelin.camera.databinding.BottomSheetReviewOrderEntEnterEnterpriseBinding

/**
 * The keyboard's done key confirms the enterprise name, like the create button, which is only
 * enabled while the field holds text.
 */
class EnterNameEditorActionListener(
    private val binding: BottomSheetReviewOrderEntEnterEnterpriseBinding,
    private val fragment: ReviewOrderEntEnterEnterpriseBottomSheetFragment
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Returning false for other actions leaves them to the default handling.
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        if (binding.entNameInput.text.isNotEmpty()) {
            fragment.confirmNameCompany()
        }
        // Done is consumed even when the field is empty, so the default done handling is skipped
        // and an empty name does nothing.
        return true
    }
}
