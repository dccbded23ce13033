/*
 * Binds a layout with a LinearLayout root holding a title TextView, a WheelTimePicker and a
 * ButtonApplyView. mapBindings reads the ids in sViewsWithIds into slots 1 to 3 of a four-slot
 * array, and the private constructor passes them to BsPickerTimeBinding's fields. No variables are
 * bound, so the single dirty bit only records a pending rebind, which executeBindings clears
 * without touching any view.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.WheelTimePicker;
import vn.belvelin.camera.widgets.button.ButtonApplyView;

public class BsPickerTimeBindingImpl extends BsPickerTimeBinding  {

    /**
     * Slot 0 is not in this map; it holds the root, which the constructor casts to LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tp_timepicker, 2);
        sViewsWithIds.put(R.id.button, 3);
    }

    public BsPickerTimeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private BsPickerTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to button, slot 2 to tpTimepicker and slot 1 to tvTitle. Reordering the
        // map changes which cast each slot must pass.
        super(bindingComponent, root
            , (ButtonApplyView) bindings[3]
            , (WheelTimePicker) bindings[2]
            , (TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from construction until the first executeBindings, since invalidateAll leaves bit
        // 0x1 set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole pass, because no variables or expressions are bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
