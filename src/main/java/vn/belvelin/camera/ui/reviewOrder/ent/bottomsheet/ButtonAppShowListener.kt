/*
 * Adds a bottom-anchored action button to a bottom sheet each time its dialog is shown. It
 * inflates the button layout, disables the button, sets its label from the given string resource
 * and hands it to onButtonReady so the caller can enable it and react to clicks. If the inflated
 * root is not a MyButtonApp, nothing is added and the callback is never run.
 */
package vn.belvelin.camera.ui.reviewOrder.ent.bottomsheet

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ftel.cmr.camera.R
import vn.belvelin.camera.utils.exts.getContainerLayout
import vn.belvelin.camera.widgets.button.MyButtonApp

class ButtonAppShowListener(
    private val textResId: Int,
    private val bottomSheetDialog: BottomSheetDialog,
    private val bottomSheetFragment: BottomSheetDialogFragment,
    private val onButtonReady: (MyButtonApp) -> Unit
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        // With a null parent, the layout_ attributes of the XML root are not applied, so layout
        // params are set by hand below.
        val view = bottomSheetDialog.layoutInflater.inflate(R.layout.view_buttons, null)
        with(view) {
            if (view is MyButtonApp) {
                with(view) {
                    layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        gravity = Gravity.BOTTOM
                    }
                    with(bottomSheetFragment) {
                        // If the container lookup returns null, the button is not attached, but it
                        // is still set up and passed to onButtonReady.
                        getContainerLayout()?.addView(view)
                    }
                    // The button starts disabled; enabling it is up to the caller.
                    setButtonEnabled(false)
                    setText(textResId)
                    onButtonReady.invoke(view)
                }
            }
        }
    }
}
