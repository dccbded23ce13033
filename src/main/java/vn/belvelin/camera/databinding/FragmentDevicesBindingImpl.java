/*
 * Maps this layout's four id-tagged views plus the root into five slots and hands them to the
 * parent in its parameter order. With no variables or expressions, a rebind only clears a dirty
 * flag. The constructor sets that flag through invalidateAll and requests a rebind.
 * hasPendingBindings reports true until executeBindings resets the flag to zero.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.appbar.MyAppbarLayout;
import vn.belvelin.camera.widgets.button.ButtonProgressBarView;
import vn.belvelin.camera.widgets.swipe.MultipleSwipeRefreshView;

public class FragmentDevicesBindingImpl extends FragmentDevicesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The table runs app bar, swipe view, coordinator, button, which is the reverse of the
        // parent's parameter order.
        sViewsWithIds.put(R.id.my_appbar, 1);
        sViewsWithIds.put(R.id.multiple_swipe_refresh, 2);
        sViewsWithIds.put(R.id.coordinator_snack_bar, 3);
        sViewsWithIds.put(R.id.button, 4);
    }

    public long mDirtyFlags = -1L;

    public FragmentDevicesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentDevicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hence the slots go in as 4, 3, 2, 1. The root in slot 0 is itself a CoordinatorLayout,
        // separate from the one in slot 3.
        super(bindingComponent, root, (ButtonProgressBarView) bindings[4], (CoordinatorLayout) bindings[3], (MultipleSwipeRefreshView) bindings[2], (MyAppbarLayout) bindings[1]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here, so the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
