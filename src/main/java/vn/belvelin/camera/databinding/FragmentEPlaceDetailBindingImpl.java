/*
 * Builds the place detail binding. mapBindings fills a four-slot array from the inflated root, and
 * the private constructor passes slots 3, 2 and 1 to the base class in that order. With no
 * variables bound, invalidateAll marks a pending rebind, hasPendingBindings reports it, and
 * executeBindings only clears it.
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

public class FragmentEPlaceDetailBindingImpl extends FragmentEPlaceDetailBinding  {

    /**
     * Each mapped id gets a slot from 1 upward; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_appbar, 1);
        sViewsWithIds.put(R.id.multiple_swipe_refresh, 2);
        sViewsWithIds.put(R.id.coordinator_snack_bar, 3);
    }

    public FragmentEPlaceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids, the highest being slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentEPlaceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The descending slot order matches the base parameters. Slot 3 (coordinator_snack_bar)
        // becomes coordinatorLayout, and slot 1 becomes myAppbar.
        super(bindingComponent, root
            , (CoordinatorLayout) bindings[3]
            , (MyMultiSwipeRefreshView) bindings[2]
            , (MyAppbarLayout) bindings[1]
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Flags become 1, so hasPendingBindings is true until executeBindings sets them to 0.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        // No variables or observables exist, so clearing the flags is all execution does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
