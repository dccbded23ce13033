/*
 * Concrete binding for the audio recording screen. It maps the root coordinator layout, the app
 * bar, the swipe refresh view and a snack bar coordinator into one array, passes the swipe view
 * up, and tracks pending work with one dirty flag. Construction ends by marking the binding dirty;
 * executeBindings clears the flag again.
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

public class FragmentAudioRecordingBindingImpl extends FragmentAudioRecordingBinding {

    /**
     * Slot numbers start at 1 because mapBindings puts the root in slot 0; coordinator_snack_bar
     * therefore ends up in bindings[3].
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_appbar, 1);
        sViewsWithIds.put(R.id.multiple_swipe_refresh, 2);
        sViewsWithIds.put(R.id.coordinator_snack_bar, 3);
    }

    public FragmentAudioRecordingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 4 covers the root plus three mapped ids, so every index read below is in range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentAudioRecordingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MultipleSwipeRefreshView) bindings[2]
            );
        CoordinatorLayout snackBarLayout = (CoordinatorLayout) bindings[3];
        MyAppbarLayout appbarLayout = (MyAppbarLayout) bindings[1];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
        // Returns false because the 0 passed up as the field count means no observable is ever
        // registered.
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
