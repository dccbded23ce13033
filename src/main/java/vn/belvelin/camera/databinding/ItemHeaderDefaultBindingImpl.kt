/*
 * Binds a HeaderInfo to a single MyHeaderTextView, whose text style, text and margins all come
 * from that object. Setting the header, directly or through setVariable with id 77, marks a dirty
 * bit and requests a rebind, and executeBindings applies the changes later. The dirtyFlags field
 * is the state shared by the setter, hasPendingBindings, invalidateAll and executeBindings, and
 * each of them reads or writes it under synchronized(this).
 */
package vn.belvelin.camera.databinding

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import ftel.cmr.camera.R
import vn.belvelin.camera.presentation.core.entities.HeaderInfo
import vn.belvelin.camera.widgets.textview.MyHeaderTextView

open class ItemHeaderDefaultBindingImpl(component: DataBindingComponent?, view: View) :
    ItemHeaderDefaultBinding(
        component, view,
        ViewDataBinding.mapBindings(component, view, 1, null, null)[0] as MyHeaderTextView
    ) {
    /**
     * Starts with every bit set; the init block then replaces it with the full-rebind bit 0x2
     * through invalidateAll.
     */
    @JvmField
    var dirtyFlags: Long = -1

    final override fun setHeaderInfo(headerInfo: HeaderInfo?) {
        this.mHeaderInfo = headerInfo
        // Bit 0x1 means the header changed, and ORing keeps any bit that is already pending.
        synchronized(this) { dirtyFlags = dirtyFlags or 0x1 }
        notifyPropertyChanged(77)
        super.requestRebind()
    }

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (dirtyFlags != 0L) return true }
        return false
    }

    final override fun invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, so any pending bits collapse into 0x2, which the 0x3 mask
            // in executeBindings always matches.
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    public final override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        // No observable fields are watched, so a field change never triggers a rebind here.
        return false
    }

    final override fun setVariable(
        variableId: Int,
        variable: Any?
    ): Boolean {
        var variableSet = true
        // Any other id returns false, which tells the caller this binding did not take the
        // variable.
        if (77 == variableId) {
            setHeaderInfo(variable as HeaderInfo?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    public final override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Takes and clears the flags under the lock, so a setter that runs after this point sets
        // fresh bits that cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val headerInfo = this.mHeaderInfo
        // Matches a new header (0x1) or a full rebind (0x2); a null header skips the block and the
        // view keeps whatever it showed before.
        if (dirtyFlags and 0x3L != 0L) {
            if (headerInfo != null) {
                // styleTextView 1 picks the small style, and any other value, for example 0 or 2,
                // picks medium.
                val style: Int = if (headerInfo.styleTextView == 1) R.style.MyHeaderTextView_Small else R.style.MyHeaderTextView_Medium
                textHeader.setTextAppearance(textHeader.context, style)
                val resId = headerInfo.stringResId
                // A resId of -1 means there is no resource id, so the plain string is shown
                // instead.
                if (resId != -1) {
                    textHeader.setText(resId)
                } else textHeader.text = headerInfo.string
                val layoutParams = textHeader.layoutParams
                // Margins change only when the parent supplies margin-capable params; getDimension
                // returns pixels as a float and toInt truncates, so 12.7 becomes 12.
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    layoutParams.topMargin =
                        textHeader.context.resources.getDimension(headerInfo.marginHeaderParam.marginTop).toInt()
                    layoutParams.bottomMargin =
                        textHeader.context.resources.getDimension(headerInfo.marginHeaderParam.marginBottom).toInt()
                    layoutParams.leftMargin =
                        textHeader.context.resources.getDimension(headerInfo.marginHeaderParam.marginLeft).toInt()
                    layoutParams.rightMargin =
                        textHeader.context.resources.getDimension(headerInfo.marginHeaderParam.marginRight).toInt()
                    // Reassigning the params makes the view lay out again with the new margins.
                    textHeader.layoutParams = layoutParams
                }
            }
        }
    }

    init {
        this.textHeader.setTag(null)
        setRootTag(view)
        // Schedules the first full bind once the view's tag has been cleared.
        invalidateAll()
    }
}
