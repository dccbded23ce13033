/*
 * Binds the add-admin layout, which has no variables. The LinearLayout root is found by tag and
 * three views by id and handed to the base class, and a rebind only clears the dirty flag.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayout;

public class FragmentAddAdminBindingImpl extends FragmentAddAdminBinding {

    /**
     * Slot 1 is the phone input, 2 the coordinator and 3 the button; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_layout_phone, 1);
        sViewsWithIds.put(R.id.coordinator_root, 2);
        sViewsWithIds.put(R.id.my_button, 3);
    }

    public long mDirtyFlags = -1L;

    public FragmentAddAdminBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentAddAdminBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order, 2 then 1 then 3, to match the base constructor's
        // coordinator, phone and button parameters.
        super(bindingComponent, root, (CoordinatorLayout) bindings[2], (MyInputLayout) bindings[1], (MyButtonApp) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag and means a full refresh.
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
        // Reports any id as set even though nothing is stored, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the entire rebind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
