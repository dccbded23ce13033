/*
 * Wires FragmentGiftCodeBinding to an inflated layout rooted in a CoordinatorLayout. mapBindings
 * places the app bar, banner and swipe-refresh view at slots 1 to 3 and the root at 0, and the
 * private constructor passes all three to the superclass. No variables are bound, so setVariable,
 * onFieldChange and executeBindings do no view work, and only the dirty flag records a pending
 * rebind.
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
import vn.belvelin.camera.widgets.banner.BannerView;
import vn.belvelin.camera.widgets.swipe.MultipleSwipeRefreshView;

public class FragmentGiftCodeBindingImpl extends FragmentGiftCodeBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_appbar, 1);
        sViewsWithIds.put(R.id.banner_view, 2);
        sViewsWithIds.put(R.id.multiple_swipe_refresh, 3);
    }

    public FragmentGiftCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentGiftCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root comes before bindingComponent because the superclass constructor declares them
        // in that order. Putting the component first would not compile, since a
        // DataBindingComponent is not a View.
        super(root, bindingComponent
            , (MyAppbarLayout) bindings[1]
            , (BannerView) bindings[2]
            , (MultipleSwipeRefreshView) bindings[3]
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);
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
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
