/*
 * Concrete management binding: mapBindings fills three slots from the inflated tree, and the two
 * non-root views go to the superclass in the order it expects. mDirtyFlags tracks whether a rebind
 * is still pending.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ftel.cmr.camera.R;

public class FragmentMainManagementBindingImpl extends FragmentMainManagementBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_appbar, 1);
        sViewsWithIds.put(R.id.multiple_swipe_refresh, 2);
    }

    public long mDirtyFlags = -1L;

    public FragmentMainManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, my_appbar at 1 and multiple_swipe_refresh at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentMainManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass wants the swipe-refresh view before the app bar, so slot 2 is passed
        // ahead of slot 1.
        super(bindingComponent, root
            , (vn.belvelin.camera.widgets.swipe.MultipleSwipeRefreshView) bindings[2]
            , (vn.belvelin.camera.widgets.appbar.MyAppbarLayout) bindings[1]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Drops the flags from all bits to bit 0 and schedules a rebind; until executeBindings
        // runs, hasPendingBindings returns true.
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
        // With no tracked observables this always reports no change, so data updates never trigger
        // a rebind through it.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
