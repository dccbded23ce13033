/*
 * Binds a layout that has no variables. The constructor maps five views, passes the swipe-refresh
 * view in slot 2 and the button in slot 4 to FragmentOptionsShareCameraBinding, and invalidates.
 * The sole state is mDirtyFlags, locked on this: invalidateAll sets 0x1 and requests a rebind, and
 * executeBindings sets it back to 0 without changing any view.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.appbar.MyAppbarLayout;
import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.swipe.MyMultiSwipeRefreshView;

public class FragmentOptionsShareCameraBindingImpl extends FragmentOptionsShareCameraBinding  {

    /**
     * Ids fill slots 1 to 4 (app bar, swipe-refresh view, snack-bar container, button). Slot 0 is
     * the root CoordinatorLayout, reached by its binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_appbar, 1);
        sViewsWithIds.put(R.id.multiple_swipe_refresh, 2);
        sViewsWithIds.put(R.id.coordinator_snack_bar, 3);
        sViewsWithIds.put(R.id.my_button, 4);
    }

    public FragmentOptionsShareCameraBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the array size, one slot for each index 0 to 4; null means no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentOptionsShareCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyMultiSwipeRefreshView) bindings[2]
            , (MyButtonApp) bindings[4]
            );
        // the remaining mapped views are type-checked but not kept
        CoordinatorLayout snackBarLayout = (CoordinatorLayout) bindings[3];
        MyAppbarLayout appbarLayout = (MyAppbarLayout) bindings[1];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view for later retrieval.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial flags with 0x1; hasPendingBindings returns true
                // until the next executeBindings.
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
            // Resetting the flag completes the pass, because nothing here is bound to data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
