/*
 * Binds a layout that has no variables. The constructor maps four views, gives the
 * CoordinatorLayout in slot 3 and the swipe-refresh view in slot 2 to
 * FragmentMovementDetectBinding, and invalidates. mDirtyFlags holds a single bit, 0x1:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without touching any
 * view. Every read and write of the flags happens under synchronized(this).
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.swipe.MyMultiSwipeRefreshView;
import vn.belvelin.camera.widgets.toolbar.MyToolbar;

public class FragmentMovementDetectBindingImpl extends FragmentMovementDetectBinding  {

    /**
     * The toolbar, swipe-refresh view and snack-bar container take slots 1 to 3. The root
     * ConstraintLayout, in slot 0, is located by its binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_toolbar, 1);
        sViewsWithIds.put(R.id.multiple_swipe_refresh, 2);
        sViewsWithIds.put(R.id.coordinator_snack_bar, 3);
    }

    public FragmentMovementDetectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the array size, one slot for each index 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentMovementDetectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CoordinatorLayout) bindings[3]
            , (MyMultiSwipeRefreshView) bindings[2]
            );
        // the toolbar is type-checked but not kept
        MyToolbar toolbar = (MyToolbar) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with 0x1, so hasPendingBindings is true
                // until the first executeBindings.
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
            // Clearing the flag is the whole pass, because no view here is bound to data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
