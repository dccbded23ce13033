/*
 * Base for bottom-sheet dialogs whose subclasses provide a content layout id and view setup. Its
 * helper methods act on the host activity only when it is a BaseActivityV3, and do nothing once
 * either fragment manager has been destroyed.
 */
package vn.belvelin.camera.presentation.core.bottomsheet

import android.app.Dialog
import android.os.Bundle
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.BaseActivityV3

abstract class RootBottomSheetDialogFragment : BottomSheetDialogFragment() {

    @LayoutRes
    abstract fun getContentLayoutId(): Int
    abstract fun initViews(savedInstanceState: Bundle?)

    fun hideLoading(){
        // Returns early once the child or parent fragment manager is destroyed, so a sheet that is
        // going away never calls into the activity.
        if (childFragmentManager.isDestroyed || parentFragmentManager.isDestroyed) return
        if (activity is BaseActivityV3<*>) {
            (activity as BaseActivityV3<*>).refreshBindingDelayed()
        }
    }


    fun showLoading(){
        if (childFragmentManager.isDestroyed || parentFragmentManager.isDestroyed) return
        if (activity is BaseActivityV3<*>) {
            (activity as BaseActivityV3<*>).resetFragmentStack()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog; turning off
        // shape animations stops the behavior from animating the sheet's shape as its state
        // changes.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.disableShapeAnimations()
        return dialog
    }

    fun showFilterResult(result: ApiFilterResultState) {
        if (childFragmentManager.isDestroyed || parentFragmentManager.isDestroyed) return
        if (activity is BaseActivityV3<*>) {
            BaseActivityV3.handleApiResultSilently(activity as BaseActivityV3<*>, result)
        }
    }
    final override fun onSaveInstanceState(outState: Bundle) {
        return
    }
}
