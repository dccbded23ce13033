/*
 * Binds a layout that has no variables. The constructor maps three views (the root
 * CoordinatorLayout, a MyAppbarLayout and the RecyclerView), passes the RecyclerView to
 * FragmentNightVisionBinding and invalidates. mDirtyFlags is the only state: invalidateAll sets
 * 0x1 and requests a rebind, and executeBindings resets it to 0 and updates no view.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.appbar.MyAppbarLayout;

public class FragmentNightVisionBindingImpl extends FragmentNightVisionBinding  {

    /**
     * The app bar and the RecyclerView take slots 1 and 2. Slot 0 is the root, filled from its
     * binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_appbar, 1);
        sViewsWithIds.put(R.id.rv_night_vision, 2);
    }

    public FragmentNightVisionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the array size for slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentNightVisionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[2]
            );
        // the app bar is type-checked but not kept
        MyAppbarLayout appbarLayout = (MyAppbarLayout) bindings[1];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so the view can lead back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial flags; a pending bind stays reported until
                // executeBindings runs.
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
            // With nothing bound, the pass consists only of clearing the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
