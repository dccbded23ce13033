/*
 * Builds a plain Dialog in code with no layout file: a FrameLayout holding one centered
 * ProgressBar at its own wrap-content size.
 */
package vn.belvelin.camera.ui.dialog.v2

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment

/**
 * A spinner over the screen while a request runs; it cannot be cancelled by the user and is
 * removed by whoever showed it.
 */
class DialogLoadingFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set on the fragment before the dialog is returned, so neither back presses nor outside
        // taps can dismiss it.
        isCancelable = false
        val content = FrameLayout(requireContext()).apply {
            addView(
                ProgressBar(context),
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
                )
            )
        }
        return Dialog(requireContext()).apply {
            setContentView(content)
            // A transparent window background leaves only the spinner visible, with no default
            // dialog frame.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
