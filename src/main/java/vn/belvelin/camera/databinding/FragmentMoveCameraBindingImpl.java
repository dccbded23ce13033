/*
 * Binds a layout that has views but no variables. The constructor maps six views, passes the
 * button and swipe-refresh view to FragmentMoveCameraBinding, and calls invalidateAll. The only
 * state is mDirtyFlags: invalidateAll sets bit 0x1 and requests a rebind, and executeBindings just
 * clears it, so a binding pass changes no view.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.appbar.MyAppbarLayout;
import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.swipe.MyMultiSwipeRefreshView;

public class FragmentMoveCameraBindingImpl extends FragmentMoveCameraBinding  {

    /**
     * These ids fill slots 1 to 5; slot 0, the root LinearLayout, is found through its binding
     * tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_appbar, 1);
        sViewsWithIds.put(R.id.multiple_swipe_refresh, 2);
        sViewsWithIds.put(R.id.coordinator_snack_bar, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.btn_continue, 5);
    }

    public FragmentMoveCameraBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the array size, covering slots 0 to 5; null means no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentMoveCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyButtonApp) bindings[5]
            , (MyMultiSwipeRefreshView) bindings[2]
            );
        // the remaining mapped views are type-checked but not kept
        CoordinatorLayout snackBarLayout = (CoordinatorLayout) bindings[3];
        View lineView = (View) bindings[4];
        MyAppbarLayout appbarLayout = (MyAppbarLayout) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Also replaces the all-ones initial flags; hasPendingBindings reports true from
                // here until executeBindings runs.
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
            // No view depends on data, so the pass only resets the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
