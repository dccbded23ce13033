/*
 * Binds a layout with a toolbar, result RecyclerView, snackbar coordinator and button, passing
 * three of them to the superclass as fields. mapBindings fills a five-slot array with the root in
 * slot 0; invalidateAll marks a single dirty flag and schedules a rebind, and executeBindings just
 * clears that flag.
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
import androidx.recyclerview.widget.RecyclerView;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.toolbar.MyToolbar;

public class FragmentWarningErrorBindingImpl extends FragmentWarningErrorBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four ids take slots 1 to 4, so with the root the array size is 5; adding an id here
        // means raising that size too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_toolbar, 1);
        sViewsWithIds.put(R.id.rv_result, 2);
        sViewsWithIds.put(R.id.coordinator_snack_bar, 3);
        sViewsWithIds.put(R.id.my_button, 4);
    }

    public FragmentWarningErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentWarningErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order button, toolbar, list, so slots 4, 1 and 2 are
        // passed out of numeric order.
        super(bindingComponent, root, (MyButtonApp) bindings[4]
            , (MyToolbar) bindings[1]
            , (RecyclerView) bindings[2]
            );
        // view with an id but no field; only its type is checked
        CoordinatorLayout snackBarLayout = (CoordinatorLayout) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock keeps the flag write consistent with hasPendingBindings and executeBindings on
        // other threads; requestRebind runs after leaving it.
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
        // No observable fields are registered, so no change ever triggers a rebind.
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
