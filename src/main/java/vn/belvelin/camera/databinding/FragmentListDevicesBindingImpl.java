/*
 * Binds the device list layout, exposing the snack bar coordinator and the root coordinator. The
 * app bar and swipe refresh are located but left unexposed. The dirty-flag methods only track
 * whether the empty rebind has run.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import ftel.cmr.camera.R;

public class FragmentListDevicesBindingImpl extends FragmentListDevicesBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_appbar, 1);
        sViewsWithIds.put(R.id.multiple_swipe_refresh, 2);
        // coordinator_snack_bar takes slot 3, which becomes snackBarContainer; my_appbar and
        // multiple_swipe_refresh hold slots 1 and 2.
        sViewsWithIds.put(R.id.coordinator_snack_bar, 3);
    }

    public FragmentListDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentListDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // rootLayout is bindings[0], the root itself, so this clears the root's lookup tag through
        // the field instead of through a cast.
        this.rootLayout.setTag(null);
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

    /**
     * False for every change, matching the zero observed local fields passed to the parent.
     */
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
