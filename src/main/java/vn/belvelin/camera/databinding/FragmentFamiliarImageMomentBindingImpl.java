/*
 * Creates the binding for a coordinator-rooted layout that holds a swipe-refresh view and a second
 * coordinator, and passes slot 1 to the parent as swipeRefresh. With no variables, the only state
 * is the dirty flag, which is set to the full-rebind bit at creation and cleared by
 * executeBindings.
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

import vn.belvelin.camera.widgets.swipe.MyMultiSwipeRefreshView;

public class FragmentFamiliarImageMomentBindingImpl extends FragmentFamiliarImageMomentBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.multiple_swipe_refresh, 1);
        sViewsWithIds.put(R.id.coordinator_snack_bar, 2);
    }

    // bit 0x1L: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFamiliarImageMomentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the swipe-refresh view at 1 and the coordinator at 2. A
        // table slot beyond this count would not fit in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentFamiliarImageMomentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyMultiSwipeRefreshView) bindings[1]
            );
        CoordinatorLayout snackBarCoordinator = (CoordinatorLayout) bindings[2];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Calling invalidateAll from the constructor sets the 0x1 bit and requests a rebind, so
        // hasPendingBindings is true until executeBindings runs.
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
            // Any variable id is accepted and ignored.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears every bit; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
