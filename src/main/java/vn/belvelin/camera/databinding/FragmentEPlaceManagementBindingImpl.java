/*
 * Builds the place management binding the same way as the place detail one. A four-slot array from
 * mapBindings supplies slots 3, 2 and 1 to the base class. The dirty flag is the only state:
 * construction and invalidateAll set it to 1, and executeBindings resets it to 0, since there are
 * no variables or observables to apply.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.appbar.MyAppbarLayout;
import vn.belvelin.camera.widgets.swipe.MyMultiSwipeRefreshView;

public class FragmentEPlaceManagementBindingImpl extends FragmentEPlaceManagementBinding  {

    /**
     * Id-to-slot table; slot 0 is reserved for the root view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_appbar, 1);
        sViewsWithIds.put(R.id.multiple_swipe_refresh, 2);
        sViewsWithIds.put(R.id.coordinator_snack_bar, 3);
    }

    public FragmentEPlaceManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers slot 0 plus slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentEPlaceManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts fail with ClassCastException if the layout puts a different view type under one of
        // these ids.
        super(bindingComponent, root
            , (CoordinatorLayout) bindings[3]
            , (MyMultiSwipeRefreshView) bindings[2]
            , (MyAppbarLayout) bindings[1]
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks a rebind as pending as the last step of construction.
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
        // The flags are read under the same lock that invalidateAll and executeBindings write
        // under.
        synchronized(this) {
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
