/*
 * Concrete binding for the camera information screen. It maps the root coordinator layout, the app
 * bar, the swipe refresh view and a second coordinator into one array. The second coordinator, not
 * the root, becomes the public coordinatorLayout field, and a single dirty flag tracks pending
 * rebinds.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.appbar.MyAppbarLayout;
import vn.belvelin.camera.widgets.swipe.MyMultiSwipeRefreshView;

public class FragmentCameraInformationBindingImpl extends FragmentCameraInformationBinding {

    /**
     * Slot 0 is the root, so coordinator_snack_bar in bindings[3] is a separate view from the
     * CoordinatorLayout in bindings[0].
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_appbar, 1);
        sViewsWithIds.put(R.id.multiple_swipe_refresh, 2);
        sViewsWithIds.put(R.id.coordinator_snack_bar, 3);
    }

    public FragmentCameraInformationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 4 sizes the array for the root plus the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentCameraInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CoordinatorLayout) bindings[3]
            );
        // The view with id multiple_swipe_refresh is cast to MyMultiSwipeRefreshView here, and not
        // to the MultipleSwipeRefreshView type used by other screens.
        MyMultiSwipeRefreshView swipeRefreshView = (MyMultiSwipeRefreshView) bindings[2];
        MyAppbarLayout appbarLayout = (MyAppbarLayout) bindings[1];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and schedules a rebind, so the first frame runs executeBindings
        // once.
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any change, because the 0 passed up as the field count means nothing
        // is ever observed.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set here, and the constructor's invalidateAll call replaces that with 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
