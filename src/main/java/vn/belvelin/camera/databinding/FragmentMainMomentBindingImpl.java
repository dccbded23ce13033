/*
 * Concrete moment binding: it resolves five ID'd views plus the root into a six-slot array and
 * forwards three of them to the superclass. It then registers on the root and keeps a dirty flag
 * for pending rebinds.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ftel.cmr.camera.R;

public class FragmentMainMomentBindingImpl extends FragmentMainMomentBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_appbar, 1);
        sViewsWithIds.put(R.id.multiple_swipe_refresh_main, 2);
        sViewsWithIds.put(R.id.ln_container, 3);
        sViewsWithIds.put(R.id.rv_familiar_face, 4);
        sViewsWithIds.put(R.id.video_player_switcher, 5);
    }

    public long mDirtyFlags = -1L;

    public FragmentMainMomentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, my_appbar 1, multiple_swipe_refresh_main 2, ln_container 3,
        // rv_familiar_face 4 and video_player_switcher 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentMainMomentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 2, 1 and 5 are passed on, in that order, so ln_container and rv_familiar_face
        // are located but kept in no field here.
        super(bindingComponent, root
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (vn.belvelin.camera.widgets.appbar.MyAppbarLayout) bindings[1]
            , (vn.belvelin.camera.widgets.switcher.VideoPlayerViewSwitcher) bindings[5]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind that invalidateAll requests is left to ViewDataBinding to carry out;
        // executeBindings later sets the flag to 0.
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
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
