/*
 * Binds a layout that has no variables. The constructor maps three views (the root
 * CoordinatorLayout, a MyAppbarLayout and a MultipleSwipeRefreshView) and passes the swipe-refresh
 * view to FragmentNotificationDetectionV2Binding. It then calls invalidateAll, which sets bit 0x1
 * in mDirtyFlags and requests a rebind. executeBindings only resets that bit, so
 * hasPendingBindings goes back to false.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.appbar.MyAppbarLayout;
import vn.belvelin.camera.widgets.swipe.MultipleSwipeRefreshView;

public class FragmentNotificationDetectionV2BindingImpl extends FragmentNotificationDetectionV2Binding  {

    /**
     * The app bar and the swipe-refresh view fill slots 1 and 2; the root in slot 0 is found by
     * its binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_appbar, 1);
        sViewsWithIds.put(R.id.multiple_swipe_refresh, 2);
    }

    public FragmentNotificationDetectionV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the bindings array size, for indexes 0 through 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentNotificationDetectionV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MultipleSwipeRefreshView) bindings[2]
            );
        // the app bar is type-checked but not kept
        MyAppbarLayout appbarLayout = (MyAppbarLayout) bindings[1];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x1, so one bind counts as pending
                // after construction.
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
            // No view reads data, so clearing the flag is all this pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
