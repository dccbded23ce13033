/*
 * Binds the disturb-schedule fragment layout to typed view handles. The static table gives each
 * looked-up view id an array slot, and the public constructor fills a six-slot array from the
 * inflated root. The private constructor hands slots 2 and 5 to the base class as its views. No
 * variables or observables are bound, so the dirty flag only records whether a rebind is pending:
 * construction and invalidateAll set it, and executeBindings clears it.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.button.ButtonProgressBarView;
import vn.belvelin.camera.widgets.swipe.MultipleSwipeRefreshView;

public class FragmentDisturbScheduleBindingImpl extends FragmentDisturbScheduleBinding  {

    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 holds the root view,
     * which the constructor casts to CoordinatorLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_appbar, 1);
        sViewsWithIds.put(R.id.multiple_swipe_refresh, 2);
        sViewsWithIds.put(R.id.coordinator_snack_bar, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.my_button, 5);
    }

    public FragmentDisturbScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is one more than the highest slot, 5, so every mapped view fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentDisturbScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 2 (the swipe-refresh view) and slot 5 (the button) become base-class fields. A
        // view of another type under those ids throws ClassCastException here.
        super(bindingComponent, root
            , (MultipleSwipeRefreshView) bindings[2]
            , (ButtonProgressBarView) bindings[5]
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // The root's own tag is cleared just above, and then this binding is stored as the root's
        // tag.
        setRootTag(root);
        // Leaves mDirtyFlags at 1, so hasPendingBindings reports true until the first
        // executeBindings.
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
            // Any non-zero bit means a rebind is pending; for example, the flags are 1 after
            // construction and 0 after executeBindings.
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
            // Nothing is bound, so executing only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
