/*
 * Concrete binding for the auto-play settings screen. It collects the root constraint layout, the
 * toolbar, the header text and the recycler view from the inflated tree, then hands the recycler
 * view to the parent. A dirty flag starts at 1 and drops to 0 when executeBindings runs.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.textview.MyHeaderTextView;
import vn.belvelin.camera.widgets.toolbar.MyToolbar;

public class FragmentAutoPlaySettingsBindingImpl extends FragmentAutoPlaySettingsBinding {

    /**
     * mapBindings puts the root in slot 0, so the ids fill slots 1 to 3, and rv_auto_play_setting,
     * in slot 3, becomes recyclerView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_toolbar, 1);
        sViewsWithIds.put(R.id.my_tv_header, 2);
        sViewsWithIds.put(R.id.rv_auto_play_setting, 3);
    }

    public FragmentAutoPlaySettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 4 covers the root and three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentAutoPlaySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order of root, recycler view, then component, which
        // differs from the other bindings in this package.
        super(root
            , (RecyclerView) bindings[3], bindingComponent);
        MyToolbar toolbar = (MyToolbar) bindings[1];
        MyHeaderTextView headerTextView = (MyHeaderTextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Writing the flag inside the lock keeps it consistent with hasPendingBindings;
                // requestRebind then schedules executeBindings.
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
        // No observable fields are registered, since the parent passes 0 as the field count, so
        // changes are never handled here.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Begins with every bit set; the constructor's invalidateAll call lowers it to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
