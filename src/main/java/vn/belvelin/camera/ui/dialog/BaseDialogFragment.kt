/*
 * Subclasses supply the layout. onCreate swaps in the DialogData argument, onCreateView inflates
 * the binding and applies its cancelable flag, and onDestroyView drops the binding.
 */
package vn.belvelin.camera.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import app.dialog.keys.DialogKeyListener
import vn.belvelin.camera.data.model.local.DialogData

/**
 * Dialog whose texts come from the DialogData passed under the "DialogData" argument key (an
 * empty one when it is missing), shown with the layout of getLayoutResId.
 */
abstract class BaseDialogFragment<V : ViewDataBinding> : DialogFragment() {

    @JvmField
    var dialogData: DialogData = DialogData(DialogData.BuilderDialog())

    @JvmField
    protected var binding: V? = null

    @LayoutRes
    abstract fun getLayoutResId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before onCreateView, so the cancelable flag read there comes from the passed
        // data.
        arguments?.getParcelable<DialogData>("DialogData")?.let { dialogData = it }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        isCancelable = dialogData.cancelable
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back closes the dialog only when it is cancelable.
        dialog?.setOnKeyListener(DialogKeyListener(this, 0))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold the old views between onDestroyView and a later
        // onCreateView.
        binding = null
    }
}
