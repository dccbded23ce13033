/*
 * Binds a filter chip whose root background, label text, label color and leading drawable all
 * follow the chip's isActive flag. setChipInfo and setCallback OR their bits into mDirtyFlags and
 * request a rebind. executeBindings snapshots and clears the bits, computes the values and then
 * applies them. A click on the root goes to _internalCallbackOnClick and then to the callback's
 * onClicked.
 */
package vn.belvelin.camera.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

import ftel.cmr.camera.R

import vn.belvelin.camera.generated.callback.OnClickListener
import vn.belvelin.camera.presentation.entities.ChipInfo
import vn.belvelin.camera.ui.filter.chips.adapter.ChipViewHolder
import vn.belvelin.camera.utils.binding.bindTextValue
import vn.belvelin.camera.utils.binding.setBackgroundRes

class ItemChipFilterBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : ItemChipFilterBinding(bindingComponent, root, bindings[1] as TextView), OnClickListener.Listener {

    /**
     * Bit field of pending work: 0x2 means the callback changed, 0x4 the chipInfo changed and 0x8
     * a full invalidation. The initial all-ones value is replaced by 0x8 in init.
     */
    var mDirtyFlags: Long = -1L
    val mRootLayout: LinearLayout
    val mCallback1: OnClickListener

    /**
     * Maps two views: the root layout at index 0 and the label at index 1.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null)) {
    }

    init {
        mRootLayout = bindings[0] as LinearLayout
        mRootLayout.setTag(null)
        label.setTag(null)
        setRootTag(root)
        mCallback1 = OnClickListener(this, 1)
        invalidateAll()
    }

    /**
     * The view id is ignored because only one listener exists; a null callback makes the click do
     * nothing.
     */
    override fun _internalCallbackOnClick(viewId: Int) {
        callback?.onClicked()
    }

    override fun setCallback(callback: ChipViewHolder.Callback?) {
        this.mCallback = callback
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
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
        // These defaults are applied when chipInfo is null on a dirty pass: background 0, no text,
        // color 0 and no drawable.
        var labelText: CharSequence? = null
        var textColor: Int = 0
        var registeredChipInfo: ChipInfo? = chipInfo
        var backgroundResRoot: Int = 0
        var drawableRes: Int? = null
        // Chip views refresh on the chipInfo bit (0x4) or the invalidate bit (0x8).
        val dirtyChipInfo: Long = dirtyFlagsSnapshot and 0xCL
        if (dirtyChipInfo != 0L) {
            if (registeredChipInfo != null) {
                val active = registeredChipInfo!!.isActive
                backgroundResRoot = if (active) {
                    R.drawable.bg_item_filter_moment_checked
                } else {
                    R.drawable.bg_item_filter_moment_default
                }
                // Leading drawable shown only on an active chip
                drawableRes = if (active) {
                    // A fixed drawable resource id, used only for the active chip.
                    2131231459
                } else {
                    null
                }
                labelText = registeredChipInfo!!.chipName
                textColor = if (registeredChipInfo!!.isActive) {
                    R.color.nice_blue
                } else {
                    R.color.color_text_primary
                }
            }
        }
        // The click listener is attached once, on the full invalidation pass.
        if (dirtyFlagsSnapshot and 0x8L != 0L) {
            mRootLayout.setOnClickListener(mCallback1)
        }
        if (dirtyChipInfo != 0L) {
            mRootLayout.setBackgroundRes(backgroundResRoot)
            TextViewBindingAdapter.setText(label, labelText)
            label.bindTextValue(textColor)
            // Passing all nulls removes the drawable set while the chip was active, so a chip that
            // turns inactive loses it.
            if (drawableRes == null) {
                label.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            } else {
                label.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(label.context, drawableRes), null, null, null)
            }
        }
    }

    /**
     * Only the chipInfo bit is set, so the listener is not reattached.
     */
    override fun setChipInfo(chipInfo: ChipInfo?) {
        this.mChipInfo = chipInfo
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(21)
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

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * Id 122 maps to position, 16 to the callback and 21 to chipInfo; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet: Boolean = true
        if (122 == variableId) {
            setPosition(variable as Int)
        } else if (16 == variableId) {
            setCallback((variable as ChipViewHolder.Callback?))
        } else if (21 == variableId) {
            setChipInfo((variable as ChipInfo?))
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Stores the position without setting a dirty bit or requesting a rebind, so it never changes
     * the views by itself.
     */
    override fun setPosition(position: Int) {
        this.mPosition = position
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }
}
