/*
 * Binds the empty place-input item by mapping two views from the layout and passing the input
 * layout up to the base class. Because the layout has no variables, the binding then tracks only a
 * dirty flag. The public constructor maps the views first and hands the array to the private one.
 * The private constructor clears the root tag and registers the binding before invalidateAll
 * schedules the first pass.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;

public class ItemInputPlaceEmptyBindingImpl extends ItemInputPlaceEmptyBinding {

    /**
     * Tells mapBindings to store the view with this id in slot 1; slot 0 is always the root
     * layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ipl_place, 1);
    }

    public long dirtyFlags = -1L;

    public ItemInputPlaceEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots are needed: the root layout and the id-mapped input layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout, index 0 being the root
    private ItemInputPlaceEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MyInputLayoutV2) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);

        // Schedules the first pass, which only clears the dirty flag because there is nothing to
        // bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it immediately, so repeated
        // invalidation before the pass costs one pass.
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
