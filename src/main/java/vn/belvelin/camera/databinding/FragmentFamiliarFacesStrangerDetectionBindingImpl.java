/*
 * Maps a layout whose ConstraintLayout root holds an app bar, a swipe-refresh view, a plain view,
 * a coordinator and a floating button, and passes four of them to the parent. The id table decides
 * which slot each view lands in, and the constructor casts each slot to the type the parent
 * expects. Changing the table without updating the casts would throw ClassCastException at
 * creation. There are no variables or expressions, so a binding pass only clears the dirty flag.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.appbar.MyAppbarLayout;
import vn.belvelin.camera.widgets.swipe.MultipleSwipeRefreshView;

public class FragmentFamiliarFacesStrangerDetectionBindingImpl extends FragmentFamiliarFacesStrangerDetectionBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_appbar, 1);
        sViewsWithIds.put(R.id.multiple_swipe_refresh, 2);
        sViewsWithIds.put(R.id.view_disable_touch_sticky_header, 3);
        sViewsWithIds.put(R.id.coordinator_snack_bar, 4);
        // The fab sits in slot 5 even though it is the parent's first argument; slot numbers and
        // argument order are independent.
        sViewsWithIds.put(R.id.fab, 5);
    }

    // bit 0x1L: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFamiliarFacesStrangerDetectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the id-mapped views at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentFamiliarFacesStrangerDetectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[5]
            , (MultipleSwipeRefreshView) bindings[2]
            , (MyAppbarLayout) bindings[1]
            , (View) bindings[3]
            );
        CoordinatorLayout snackBarCoordinator = (CoordinatorLayout) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves only the 0x1 bit set, so a pending binding is reported until the first pass.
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
        // Reports success for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No views are updated; zeroing the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
