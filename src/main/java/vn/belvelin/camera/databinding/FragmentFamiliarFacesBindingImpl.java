/*
 * Builds the binding for a layout with a coordinator root that holds an app bar, a swipe-refresh
 * view and an inner coordinator, and passes slots 2 and 1 to the parent. It has no bound variables
 * or expressions: setVariable and executeBindings only handle the dirty flag, and callers reach
 * the views directly through the parent's fields.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.appbar.MyAppbarLayout;
import vn.belvelin.camera.widgets.swipe.MultipleSwipeRefreshView;

public class FragmentFamiliarFacesBindingImpl extends FragmentFamiliarFacesBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The root is not listed here; mapBindings places it in slot 0, and the constructor clears
        // its tag.
        sViewsWithIds.put(R.id.my_appbar, 1);
        sViewsWithIds.put(R.id.multiple_swipe_refresh, 2);
        sViewsWithIds.put(R.id.coordinator_snack_bar, 3);
    }

    // bit 0x1L: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFamiliarFacesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, plus the three id-mapped views at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentFamiliarFacesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MultipleSwipeRefreshView) bindings[2]
            , (MyAppbarLayout) bindings[1]
            );
        CoordinatorLayout snackBarCoordinator = (CoordinatorLayout) bindings[3];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the single full-rebind bit, so hasPendingBindings reports true until the first
        // executeBindings clears it.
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
        // Every id, known or not, reports true, and no state changes.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The binding work is empty. Clearing the flags is the only effect, and it ends the
        // pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
