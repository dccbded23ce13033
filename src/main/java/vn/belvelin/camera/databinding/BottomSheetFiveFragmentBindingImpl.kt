/*
 * Binds a bottom sheet holding a title, a date-picker wheel and an apply button to a
 * BottomSheetModel.Five. setModel sets bit 0x1 and invalidateAll sets bit 0x2, and executeBindings
 * consumes both. Only the title comes from the model.
 */
package vn.belvelin.camera.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.example.datepickerspinner.WheelSpinnerDatePickerView
import ftel.cmr.camera.R
import vn.belvelin.camera.presentation.entities.BottomSheetModel
import vn.belvelin.camera.widgets.button.ButtonApplyView

@Suppress("UNCHECKED_CAST", "DEPRECATION")
open class BottomSheetFiveFragmentBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : BottomSheetFiveFragmentBinding(
    bindingComponent, root,
    bindings[2] as ButtonApplyView,
    bindings[4] as WheelSpinnerDatePickerView,
    bindings[1] as TextView
) {
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * mapBindings gathers 5 views, and sViewsWithIds places view_line at index 3 and dps_dob at
     * index 4. The date picker therefore reaches the superclass from index 4, while index 3 is
     * collected but not passed on.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds)
    )

    init {
        this.applyButton.tag = null
        (bindings[0] as LinearLayout).tag = null
        this.titleView.tag = null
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
            94 -> {
                setModel(variable as BottomSheetModel.Five?)
            }
            else -> variableSet = false
        }
        return variableSet
    }

    override fun setModel(model: BottomSheetModel.Five?) {
        this.mModel = model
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
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val mModel = this.mModel
        // A null model gives a null title, which clears the title text.
        val title = if ((dirtyFlags and 0x3L) != 0L && mModel != null) mModel.title else null

        // Bit 0x2 is set only by invalidateAll, so these apply-button settings are applied at
        // construction and on each invalidateAll, never by setModel alone.
        if ((dirtyFlags and 0x2L) != 0L) {
            applyButton.buttonResetEnable = true
            applyButton.refreshResetButton()
            applyButton.setEnabledProgressButton(true)
        }

        if ((dirtyFlags and 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title)
        }
    }


    companion object {

        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.view_line, 3)
            sViewsWithIds.put(R.id.dps_dob, 4)
        }
    }
}
