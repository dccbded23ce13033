/*
 * Binds a single title text that switches between a "see all" state and a "collapse" state from
 * FilterBy.Collapse, setting both the string and an end drawable. The setters OR a bit into
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits before updating
 * the view. Clicks on the title go through one listener to the callback's onClicked.
 */
package vn.belvelin.camera.databinding

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.example.zxing.R

import vn.belvelin.camera.generated.callback.OnClickListener
import vn.belvelin.camera.presentation.entities.FilterBy
import vn.belvelin.camera.ui.filter.chips.adapter.CollapseViewHolder
import vn.belvelin.camera.utils.binding.setTextResource

class ItemCollapseBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : ItemCollapseBinding(bindingComponent, root, bindings[0] as TextView), OnClickListener.Listener {

    /**
     * Bit field of pending work: 0x1 means the callback changed, 0x2 the collapse value changed
     * and 0x4 a full invalidation.
     */
    var mDirtyFlags: Long = -1L
    val mCallback1: OnClickListener

    /**
     * Maps one view: the title at index 0, which is also the root.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)) {
    }

    init {
        titleText.setTag(null)
        setRootTag(root)
        mCallback1 = OnClickListener(this, 1)
        invalidateAll()
    }

    /**
     * A null callback makes the click a no-op; the view id is not checked.
     */
    override fun _internalCallbackOnClick(viewId: Int) {
        callback?.onClicked()
    }

    override fun setCallback(callback: CollapseViewHolder.Callback?) {
        this.mCallback = callback
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlagsSnapshot: Long
        synchronized(this) {
            dirtyFlagsSnapshot = mDirtyFlags
            mDirtyFlags = 0L
        }
        // With a null collapse, both resource ids stay 0 and are still applied on a dirty pass.
        var registeredCollapse: FilterBy.Collapse? = collapse
        var drawableRes: Int = 0
        var textRes: Int = 0
        val dirtyCollapse: Long = dirtyFlagsSnapshot and 0x6L
        if (dirtyCollapse != 0L) {
            if (registeredCollapse != null) {
                // The collapsed state gets the show icon and the see-all text; the expanded state
                // gets the hide icon and the collapse text. Drawables come from
                // com.example.zxing.R, while strings come from the app's own R.
                val isCollapse = registeredCollapse!!.isCollapse
                if (isCollapse) {
                    drawableRes = R.drawable.ic_action_show
                    textRes = ftel.cmr.camera.R.string.txt_see_all
                } else {
                    drawableRes = R.drawable.ic_action_hide
                    textRes = ftel.cmr.camera.R.string.txt_collapse
                }
            }
        }
        // The listener is attached once, during the invalidation pass that init sets up.
        if (dirtyFlagsSnapshot and 0x4L != 0L) {
            titleText.setOnClickListener(mCallback1)
        }
        if (dirtyCollapse != 0L) {
            setTextResource(titleText, textRes)
            val drawableEnd: Int? = drawableRes
            if (drawableEnd == null) {
                titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            } else {
                // The drawable goes into the right slot, the third argument of
                // setCompoundDrawablesWithIntrinsicBounds.
                titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(titleText.context, drawableEnd), null)
            }
        }
    }

    /**
     * Sets only the collapse bit, so the listener is left as it is.
     */
    override fun setCollapse(collapse: FilterBy.Collapse?) {
        this.mCollapse = collapse
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(29)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * 0x4 alone triggers both the listener block and the text block, because mask 0x6 includes it.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Id 16 maps to the callback and 29 to the collapse value; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet: Boolean = true
        if (16 == variableId) {
            setCallback((variable as CollapseViewHolder.Callback?))
        } else if (29 == variableId) {
            setCollapse((variable as FilterBy.Collapse?))
        } else {
            variableSet = false
        }
        return variableSet
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }
}
