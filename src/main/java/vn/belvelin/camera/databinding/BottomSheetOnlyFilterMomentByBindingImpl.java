/*
 * Binds a layout whose root LinearLayout is slot 0 and whose RecyclerView is found by id in slot
 * 1. The constructor hands the RecyclerView to the superclass, clears the root's tag, tags the
 * root with this binding and calls invalidateAll. executeBindings has no variables to apply and
 * only clears dirtyFlags.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import ftel.cmr.camera.R;

public class BottomSheetOnlyFilterMomentByBindingImpl extends BottomSheetOnlyFilterMomentByBinding {

    /**
     * R.id.rv_type_filter maps to slot 1, which is why mapBindings is asked for 2 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_type_filter, 1);
    }

    /**
     * Holds -1 until the constructor's invalidateAll replaces it with 0x1.
     */
    public long dirtyFlags = -1;

    public BottomSheetOnlyFilterMomentByBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private BottomSheetOnlyFilterMomentByBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[1]
            );

        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);

        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable is stored; every id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
