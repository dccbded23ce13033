/*
 * Builds the result-screen binding from an inflated root view. The public constructor walks the
 * view tree once through mapBindings, which uses sViewsWithIds to drop each known view into a
 * fixed array slot. The private constructor then casts those slots to widget types for the base
 * class. mDirtyFlags records whether a rebind is pending: invalidateAll sets it and schedules a
 * pass, hasPendingBindings reads it, and executeBindings clears it without touching any view,
 * since nothing here is bound to data.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.toolbar.MyToolbar;

public class FragmentResultV2BindingImpl extends FragmentResultV2Binding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_toolbar, 1);
        sViewsWithIds.put(R.id.rv_result, 2);
        sViewsWithIds.put(R.id.coordinator_snack_bar, 3);
        sViewsWithIds.put(R.id.my_button, 4);
    }

    public FragmentResultV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the root at slot 0 plus the four mapped ids, so the highest slot number,
        // 4, has room.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentResultV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CoordinatorLayout) bindings[3]
            , (MyButtonApp) bindings[4]
            , (MyToolbar) bindings[1]
            , (RecyclerView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding as a tag on the root, which is how DataBindingUtil.getBinding finds
        // it from the view later.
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
            // Returns true for every variableId and keeps nothing, as the layout declares no
            // variables.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
