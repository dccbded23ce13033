/*
 * Binds a two-button alert bottom sheet to a MaintenanceBottomSheetTf.OnOneBS listener.
 * setListener and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock and, when bit 0x1 or 0x2 is set, copies
 * the listener's title, content and button labels into the views. An empty button label hides its
 * button, and the positive button's left margin depends on whether the negative one is hidden.
 */
package vn.belvelin.camera.databinding

import android.os.Build
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import ftel.cmr.camera.R
import vn.belvelin.camera.presentation.entities.transfer.bs.MaintenanceBottomSheetTf
import vn.belvelin.camera.utils.binding.setHiddenDeferred
import vn.belvelin.camera.utils.binding.setLeftMarginDp
import vn.belvelin.camera.widgets.button.ButtonProgressBarView

@Suppress("UNCHECKED_CAST", "DEPRECATION")
open class BottomSheetAlertBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : BottomSheetAlertBinding(
    bindingComponent, root,
    bindings[3] as ButtonProgressBarView,
    bindings[4] as ButtonProgressBarView,
    bindings[2] as TextView,
    bindings[1] as TextView
) {
    /**
     * Bit 0x1 means the listener changed and 0x2 means a full refresh; -1 marks every bit dirty
     * until invalidateAll in init sets exactly 0x2.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * mapBindings collects 5 views: index 0 is the root LinearLayout, and indices 1 to 4 feed the
     * two text views and two buttons passed to the superclass.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null)
    )

    init {
        this.negativeButton.tag = null
        this.positiveButton.tag = null
        (bindings[0] as LinearLayout).tag = null
        this.titleView.tag = null
        this.messageView.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            // Only variable id 94 is accepted; any other id returns false, so the caller knows the
            // variable was not set.
            94 -> {
                setListener(variable as MaintenanceBottomSheetTf.OnOneBS?)
            }
            else -> variableSet = false
        }
        return variableSet
    }

    override fun setListener(listener: MaintenanceBottomSheetTf.OnOneBS?) {
        this.mListener = listener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(94)
        super.requestRebind()
    }


    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        // Reading and clearing the bits in one locked step means a setter called during binding
        // leaves fresh bits for the next pass.
        var dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val mListener = this.mListener
        var javaLangObjectNegativeButtonRightRight: String? = null
        var javaLangObjectNegativeButtonRightLeft: String? = null
        var messageView: String? = null
        var titleView: String? = null
        //is negative button text empty
        var negativeButtonBoolean = false
        //is positive button text empty
        var positiveButtonBoolean = false
        /*left margin of the positive button*/
        var dpMaintenanceDp = 0f
        // With a null listener, every string stays null and both empty flags stay false, so both
        // buttons show and the margin is dp_8.
        if ((dirtyFlags and 0x3L) != 0L) {
            if (mListener != null) {
                messageView = mListener.content
                titleView = mListener.title
                javaLangObjectNegativeButtonRightRight = mListener.textBtnRight
                javaLangObjectNegativeButtonRightLeft = mListener.textBtnLeft
            }

            // Only a non-null empty string counts as empty; a null label leaves its button
            // visible.
            if (javaLangObjectNegativeButtonRightRight != null) {
                positiveButtonBoolean = javaLangObjectNegativeButtonRightRight.isEmpty()
            }

            if (javaLangObjectNegativeButtonRightLeft != null) {
                negativeButtonBoolean =
                    javaLangObjectNegativeButtonRightLeft.isEmpty()
            }
            if ((dirtyFlags and 0x3L) != 0L) {
                if (negativeButtonBoolean) {
                    dirtyFlags =
                        dirtyFlags or 0x8L
                } else {
                    dirtyFlags =
                        dirtyFlags or 0x4L
                }
            }

            // Example: textBtnLeft "" hides the negative button and gives the positive button a
            // zero_dp margin; textBtnLeft "Cancel" keeps it and gives dp_8.
            dpMaintenanceDp = positiveButton.resources
                .getDimension(if (negativeButtonBoolean) R.dimen.zero_dp else com.example.zxing.R.dimen.dp_8)
        }

        if ((dirtyFlags and 0x3L) != 0L) {
            negativeButton.setHiddenDeferred(negativeButtonBoolean)
            positiveButton.setHiddenDeferred(positiveButtonBoolean)
            positiveButton.setLeftMarginDp(dpMaintenanceDp)

            // Null or empty content yields empty text; otherwise the content is parsed as HTML,
            // with the flag overload from API 24 on.
            this@BottomSheetAlertBindingImpl.titleView.text = if (messageView.isNullOrEmpty())
                ""
            else
                if (Build.VERSION.SDK_INT >= 24) {
                    Html.fromHtml(messageView, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(messageView)
                }
            this@BottomSheetAlertBindingImpl.titleView.requestLayout()
            TextViewBindingAdapter.setText(this.messageView, titleView)
        }
    }
}
