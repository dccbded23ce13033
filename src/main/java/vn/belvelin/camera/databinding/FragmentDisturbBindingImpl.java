/*
 * Maps this layout's views by id into four slots, keeps only the swipe refresh view in the
 * parent's field and tracks a single dirty flag, since there are no variables or expressions to
 * bind. The constructor clears the root CoordinatorLayout's tag, links the root to this binding
 * and calls invalidateAll. That sets the flag and requests a rebind, which executeBindings answers
 * by resetting the flag.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.swipe.MultipleSwipeRefreshView;

public class FragmentDisturbBindingImpl extends FragmentDisturbBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.my_appbar, 1);
        sViewsWithIds.put(R.id.multiple_swipe_refresh, 2);
        sViewsWithIds.put(R.id.coordinator_snack_bar, 3);
    }

    public long mDirtyFlags = -1L;

    public FragmentDisturbBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentDisturbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The swipe view is slot 2 in the id table, so this cast depends on that view staying a
        // MultipleSwipeRefreshView.
        super(bindingComponent, root, (MultipleSwipeRefreshView) bindings[2]);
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
