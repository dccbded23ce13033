/*
 * Maps the admin-name layout into a four-slot array and hands the coordinator, input and button to
 * the superclass. The constructor sets the single dirty bit through invalidateAll. executeBindings
 * only clears it, since the layout binds no variables.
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

public class FragmentAdminNameBindingImpl extends FragmentAdminNameBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // The ids fill slots 1 to 3, and slot 0 holds the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_layout_admin_name, 1);
        sViewsWithIds.put(R.id.coordinator_root, 2);
        sViewsWithIds.put(R.id.my_button, 3);
    }

    public FragmentAdminNameBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentAdminNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 2, then slot 1,
        // then slot 3.
        super(bindingComponent, root
            , (CoordinatorLayout) bindings[2]
            , (MyInputLayout) bindings[1]
            , (MyButtonApp) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root view so it can be found from that view later.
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
        synchronized(this) {
            // Any nonzero bit counts as pending. After construction, 0x1 is the only bit ever set
            // here, replacing the all-ones initial value.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
