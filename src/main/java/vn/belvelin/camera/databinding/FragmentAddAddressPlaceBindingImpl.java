/*
 * Binds the add-address layout, which has no variables. The root LinearLayout is found by tag and
 * three views by id and passed to the base class in slot order; a rebind only clears the dirty
 * flag.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;

public class FragmentAddAddressPlaceBindingImpl extends FragmentAddAddressPlaceBinding {

    /**
     * Slot 1 is the address input, 2 the city input and 3 the save button; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ipl_address, 1);
        sViewsWithIds.put(R.id.ipl_city, 2);
        sViewsWithIds.put(R.id.my_button, 3);
    }

    public long mDirtyFlags = -1L;

    public FragmentAddAddressPlaceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentAddAddressPlaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor's parameters: address, city, then
        // button.
        super(bindingComponent, root, (MyInputLayoutV2) bindings[1], (MyInputLayoutV2) bindings[2], (MyButtonApp) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The only flag, meaning a full refresh.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing, since the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to evaluate, so zeroing the flag ends the pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
