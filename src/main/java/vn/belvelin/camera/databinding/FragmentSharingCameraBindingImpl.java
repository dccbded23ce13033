/*
 * Builds the concrete view binding for a layout with an app bar, a multi swipe refresh view, a
 * button and a coordinator root. The public constructor has ViewDataBinding.mapBindings walk the
 * inflated tree and fill a five-slot array, placing each view by its id through sViewsWithIds. The
 * private constructor then picks slots out of that array and passes three of them to the
 * superclass. The layout binds no variables, so the dirty flag only says whether a bind is
 * pending: invalidateAll raises it and executeBindings clears it.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.appbar.MyAppbarLayout;
import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.swipe.MyMultiSwipeRefreshView;

public class FragmentSharingCameraBindingImpl extends FragmentSharingCameraBinding {

    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * start at 1, and any new slot must stay below the size given to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_appbar, 1);
        sViewsWithIds.put(R.id.multiple_swipe_refresh, 2);
        sViewsWithIds.put(R.id.my_button, 3);
        sViewsWithIds.put(R.id.coordinator_root, 4);
    }

    public FragmentSharingCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 5: the root in slot 0 plus the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentSharingCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CoordinatorLayout) bindings[4]
            , (MyMultiSwipeRefreshView) bindings[2]
            , (MyButtonApp) bindings[3]
            );
        MyAppbarLayout appbar = (MyAppbarLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so that later lookups from that view return it.
        setRootTag(root);
        // Leaves a bind pending, so the next rebind pass calls executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending in hasPendingBindings, and 0x1 is the only
                // bit this layout uses.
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
        // No variables are declared, so every id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to push into the views, so a bind only clears the flag.
        // hasPendingBindings then returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
