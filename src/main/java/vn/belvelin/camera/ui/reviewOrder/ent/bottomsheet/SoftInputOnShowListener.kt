/*
 * Applied when a bottom sheet with text input appears. The window's soft-input mode is set, and
 * the sheet is then fully expanded.
 */
package vn.belvelin.camera.ui.reviewOrder.ent.bottomsheet

import android.content.DialogInterface
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Shown-listener for sheets with text input: the window resizes above the keyboard, keeping the
 * given soft-input state, and the sheet opens fully so the input is not hidden.
 */
class SoftInputOnShowListener(
    private val bottomSheetDialog: BottomSheetDialog,
    private val softInputState: Int = WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        // With no window this step is skipped and only the expansion runs. The adjust and state
        // flags occupy separate bits, so OR keeps both; the default UNSPECIFIED is 0 and leaves
        // only ADJUST_RESIZE.
        bottomSheetDialog.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or softInputState
        )
        // Set at show time, so the sheet starts expanded instead of at its peek height.
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
