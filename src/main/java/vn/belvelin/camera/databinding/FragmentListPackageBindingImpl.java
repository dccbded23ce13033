/*
 * Binds the package list layout, exposing both mapped views: multiple_swipe_refresh from slot 2
 * and my_appbar from slot 1. The remaining methods handle the rebind flag, and a rebind has
 * nothing to write since no variables are declared.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import ftel.cmr.camera.R;

public class FragmentListPackageBindingImpl extends FragmentListPackageBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_appbar, 1);
        sViewsWithIds.put(R.id.multiple_swipe_refresh, 2);
    }

    public FragmentListPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array holds 3 slots, the root plus two ids, so every mapped view here reaches a
        // parent field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentListPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, swipe refresh before app bar, which is the reverse
        // of their slot numbers.
        super(bindingComponent, root
            , (vn.belvelin.camera.widgets.swipe.MultipleSwipeRefreshView) bindings[2]
            , (vn.belvelin.camera.widgets.appbar.MyAppbarLayout) bindings[1]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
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
        // Takes the lock so it sees the latest flag write from invalidateAll or executeBindings.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
