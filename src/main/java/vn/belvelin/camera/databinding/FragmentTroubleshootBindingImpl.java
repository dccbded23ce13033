/*
 * Finds the views of a troubleshooting layout and hands five of them to
 * FragmentTroubleshootBinding. The public constructor has mapBindings fill a seven-slot array from
 * the id table. The private one casts slots 6, 5, 1, 2 and 4 in the superclass's argument order
 * and clears the tag of the root in slot 0. A single dirty flag under the object lock tracks
 * whether a rebind is pending: invalidateAll sets it to 1 and executeBindings resets it to 0.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.appbar.MyAppbarLayout;
import vn.belvelin.camera.widgets.button.MyButtonApp;

public class FragmentTroubleshootBindingImpl extends FragmentTroubleshootBinding {

    /**
     * Six ids fill slots 1 to 6, so with the root in slot 0 the array has 7 entries; adding an id
     * means raising that count.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_appbar, 1);
        sViewsWithIds.put(R.id.rv_troubleshoot, 2);
        sViewsWithIds.put(R.id.lnl_bottom, 3);
        sViewsWithIds.put(R.id.v_line, 4);
        sViewsWithIds.put(R.id.coordinator_snack_bar, 5);
        sViewsWithIds.put(R.id.btn_my_button, 6);
    }

    public FragmentTroubleshootBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentTroubleshootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyButtonApp) bindings[6]
            , (CoordinatorLayout) bindings[5]
            , (MyAppbarLayout) bindings[1]
            , (RecyclerView) bindings[2]
            , (View) bindings[4]
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view after the fields are set.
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
            // Any nonzero value, including the initial all-ones value, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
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
