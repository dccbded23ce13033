/*
 * Binds a custom chip's single TextView from a ChipViewModel: title resource, font, text color,
 * and optional start and end drawables tinted with that color. setChipViewModel stores the model,
 * ORs bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and
 * clears the bits under the lock and applies all five values when either bit is set.
 */
package vn.belvelin.camera.databinding

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import vn.belvelin.camera.utils.binding.setTextResource
import vn.belvelin.camera.utils.binding.bindTextValue
import vn.belvelin.camera.utils.binding.setTextFont
import vn.belvelin.camera.widgets.ChipViewModel

/**
 * The root arrives as an array of views, and the first one serves as the binding root.
 */
class ViewCustomChipBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: Array<View>,
    bindings: Array<Any?>
) : ViewCustomChipBinding(bindingComponent, root[0], bindings[0] as TextView) {
    var mDirtyFlags: Long = -1L

    /**
     * mapBindings scans the whole root array for the single bound view, tvFilterName, at index 0.
     */
    constructor(bindingComponent: DataBindingComponent?, root: Array<View>) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)
    )

    init {
        this.tvFilterName.tag = null
        setRootTag(root);
        invalidateAll();
    }

    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L
        }
        requestRebind();
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false;
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet: Boolean = true;
        // 23 is the binding id of chipViewModel; any other id returns false.
        if (23 == variableId) {
            setChipViewModel(variable as ChipViewModel?)
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    override fun setChipViewModel(ViewModel: ChipViewModel?) {
        this.mChipViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public override fun executeBindings() {
        val dirtyFlags : Long
        synchronized(this) {
                dirtyFlags = mDirtyFlags
                mDirtyFlags = 0
        }
        val ViewModel : ChipViewModel? = mChipViewModel
        val modelFlags = dirtyFlags and 0x3L
        val dynamicTextColor : Int
        val dynamicDrawableEnd : Int
        val dynamicTextStyle : Int
        val dynamicDrawableStart : Int
        val dynamicTextResId : Int
        // A null model with dirty bits still reaches the block below, with every resource id set
        // to 0.
        if (modelFlags != 0L && ViewModel != null) {
            dynamicTextColor = ViewModel.textColorResId
            dynamicDrawableEnd = ViewModel.drawableEndIdRes
            dynamicTextStyle = ViewModel.textFontResId
            dynamicDrawableStart = ViewModel.drawableStartIdRes
            dynamicTextResId = ViewModel.titleIdRes
        }
        else {
            dynamicTextColor = 0
            dynamicDrawableEnd = 0
            dynamicTextStyle = 0
            dynamicDrawableStart = 0
            dynamicTextResId = 0
        }
        if (modelFlags != 0L) {
            // With no model, these three helpers receive 0.
            setTextResource(tvFilterName, dynamicTextResId)
            tvFilterName.setTextFont(dynamicTextStyle)
            tvFilterName.bindTextValue(dynamicTextColor)
            // both drawables are optional and tinted with the text color
            var startDrawable : Drawable? = null
            // An id of 0 means no drawable and leaves that slot null. For example,
            // drawableStartIdRes 0 with a non-zero drawableEndIdRes shows an icon only at the end.
            if (dynamicDrawableStart != 0) {
                startDrawable = ContextCompat.getDrawable(tvFilterName.context, dynamicDrawableStart)
                startDrawable?.setColorFilter(
                    PorterDuffColorFilter(ContextCompat.getColor(tvFilterName.context, dynamicTextColor), PorterDuff.Mode.SRC_IN)
                )
            }
            var endDrawable : Drawable? = null
            if (dynamicDrawableEnd != 0) {
                endDrawable = ContextCompat.getDrawable(tvFilterName.context, dynamicDrawableEnd)
                endDrawable?.setColorFilter(
                    PorterDuffColorFilter(ContextCompat.getColor(tvFilterName.context, dynamicTextColor), PorterDuff.Mode.SRC_IN)
                )
            }
            // The top and bottom slots are always cleared, and each bind replaces both side
            // drawables.
            tvFilterName.setCompoundDrawablesWithIntrinsicBounds(startDrawable, null, endDrawable, null)
        }
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }
}
