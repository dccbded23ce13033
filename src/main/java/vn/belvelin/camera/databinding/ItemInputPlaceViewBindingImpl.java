/*
 * Binds the place-input item by mapping three views and passing the input layout and subtitle view
 * to the base class. The layout has no variables, so only a single dirty bit is tracked. The
 * public constructor maps the views and delegates to the private one. The private constructor
 * clears the root's tag, registers the binding and invalidates, which schedules a pass that just
 * clears the bit.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;

public class ItemInputPlaceViewBindingImpl extends ItemInputPlaceViewBinding {

    /**
     * The subtitle goes to slot 1 and the input layout to slot 2; the private constructor reads
     * them by these indices, so changing either slot must be matched there.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_sub_title, 1);
        sViewsWithIds.put(R.id.ipl_place, 2);
    }

    public long dirtyFlags = -1L;

    public ItemInputPlaceViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 plus the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout, index 0 being the root
    private ItemInputPlaceViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order (input layout, then subtitle), not slot
        // order, so slot 2 comes first.
        super(bindingComponent, root, (MyInputLayoutV2) bindings[2], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);

        // Sets the one dirty bit and schedules a pass; executeBindings only resets it.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
