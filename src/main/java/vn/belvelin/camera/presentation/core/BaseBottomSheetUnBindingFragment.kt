package vn.belvelin.camera.presentation.core

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetUnBindingFragment : BottomSheetDialogFragment() {

    @CallSuper
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // BottomSheetDialogFragment creates a BottomSheetDialog, which this cast relies on to
        // reach behavior.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Turns off the corner shape animation when the sheet changes state.
        dialog.behavior.disableShapeAnimations()
        return dialog
    }

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getLayoutId(), container)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // If the fragment has no view, setupView is skipped. Otherwise it runs after the current
        // message on every view creation.
        view?.post {
            setupView(savedInstanceState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Does not call super: no instance state is saved for this sheet.
    }

    /**
     * get [layout] through DataBinding to setup view Fragment
     *
     * @return
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * call method sync view and data with [layout] through DataBinding 'sync view'
     *
     */
    abstract fun setupView(savedInstanceState: Bundle?)

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
