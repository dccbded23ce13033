/*
 * Concrete binding for the V2 app notification screen. It finds the root coordinator layout, the
 * app bar and the swipe refresh view in one pass over the inflated tree, then keeps a single dirty
 * flag. Because the layout binds no variables or observable fields, a rebind only clears that
 * flag.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.appbar.MyAppbarLayout;
import vn.belvelin.camera.widgets.swipe.MultipleSwipeRefreshView;

public class FragmentAppNotificationV2BindingImpl extends FragmentAppNotificationV2Binding {

    /**
     * Maps view ids to slots in the bindings array; slot 0 is kept for the root, so my_appbar
     * lands in bindings[1] and multiple_swipe_refresh in bindings[2].
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_appbar, 1);
        sViewsWithIds.put(R.id.multiple_swipe_refresh, 2);
    }

    public FragmentAppNotificationV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 3 sizes the array for the root plus the two mapped ids; null means the layout
        // includes no other bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentAppNotificationV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MultipleSwipeRefreshView) bindings[2]
            );
        MyAppbarLayout appbarLayout = (MyAppbarLayout) bindings[1];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the library can find the binding again from the view.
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
    /**
     * Starts with every bit set, but the private constructor's invalidateAll call narrows it to 1
     * once super has returned.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
