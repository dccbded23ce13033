/*
 * Base for data-bound dialogs that are built from a Dialog stored in their arguments. onCreate
 * reads that Dialog, falling back to a default one. onCreateView inflates the subclass layout and
 * applies the cancelable flag. onStart sizes the window, and onViewCreated sets the animation and
 * back-key handling before calling onViewReady. Subclasses can therefore rely on binding and
 * dialogData being set in onViewReady.
 */
package vn.belvelin.camera.ui.dialog.v2

import android.graphics.Point
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

import ftel.cmr.camera.R

import vn.belvelin.camera.domain.entities.common.Dialog
import vn.belvelin.camera.utils.permission.isNewPermissionApi

/**
 * Key under which subclasses store their action in the fragment-result bundle.
 */
const val BUNDLE_ANY = "BUNDLE ANY"

abstract class BaseDialogFragment<V : ViewDataBinding> : DialogFragment() {
    interface Callback {
        fun onLeftClick()

        fun onRightClick()
    }

    protected lateinit var dialogData: Dialog
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    protected var binding: V? = null

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun onViewReady(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = when {
            // When isNewPermissionApi() is true, the typed getParcelable overload is used;
            // otherwise the result is cast. A missing or wrongly typed argument gives a default
            // Dialog.
            isNewPermissionApi() -> arguments?.getParcelable("KEY DIALOG", Dialog::class.java)
            else -> (arguments?.getParcelable<Parcelable>("KEY DIALOG") as? Dialog)
        } ?: Dialog()
        dialogData = bundle
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false, null)
        // Applied here, after onCreate has filled dialogData.
        isCancelable = dialogData.isCancelable
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        val size = Point()
        dialog?.window?.windowManager?.defaultDisplay?.getSize(size)
        // Width is 95% of the display width, so a 1080 px display gives 1026 px. Height wraps the
        // content.
        dialog?.window?.setLayout((size.x * 0.95).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setGravity(Gravity.CENTER)
        super.onStart()
    }

    // State is not saved; the dialog is rebuilt from its arguments
    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.attributes?.windowAnimations =
            R.style.MyThemeWithCustomAnimationDialogAnimation
        // The back key is consumed only on key release and only when the dialog is cancelable.
        // Otherwise it returns false so the key is handled normally.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && isCancelable) {
                // Dismisses even if the fragment state has already been saved.
                dismissAllowingStateLoss()
                true
            } else {
                false
            }
        }
        // Called last, once the binding is inflated and the window is configured.
        onViewReady(savedInstanceState)
    }
}
