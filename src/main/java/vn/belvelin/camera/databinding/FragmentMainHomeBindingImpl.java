/*
 * Concrete home binding that fills a four-slot array from the inflated layout and passes all three
 * ID'd views to the superclass. It keeps a dirty flag that invalidateAll sets and executeBindings
 * clears under the instance lock.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ftel.cmr.camera.R;

public class FragmentMainHomeBindingImpl extends FragmentMainHomeBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_appbar, 1);
        sViewsWithIds.put(R.id.my_banner, 2);
        sViewsWithIds.put(R.id.multiple_swipe_refresh, 3);
    }

    public long mDirtyFlags = -1L;

    public FragmentMainHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, then my_appbar, my_banner and multiple_swipe_refresh at 1, 2 and
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentMainHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root comes first here to match the parent constructor's parameter order. Slots 1 to
        // 3 are cast to their widget classes, which the layout must declare.
        super(root, bindingComponent
            , (vn.belvelin.camera.widgets.appbar.MyAppbarLayout) bindings[1]
            , (vn.belvelin.camera.widgets.banner.BannerView) bindings[2]
            , (vn.belvelin.camera.widgets.swipe.MultipleSwipeRefreshView) bindings[3]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // Records this binding on the root view after the root's tag is cleared and before
        // invalidateAll requests the first rebind.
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
            // With no variables there is nothing to write into the views, so a rebind only resets
            // the flag to 0.
            mDirtyFlags = 0;
        }
    }
}
