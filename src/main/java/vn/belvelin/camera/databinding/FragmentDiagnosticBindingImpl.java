/*
 * Gathers the views of this layout by id, keeps the two FrameLayouts in the parent's fields and
 * holds a dirty flag. The flag never drives a view update, because the layout has no variables.
 * Construction maps four slots, clears the root LinearLayout's tag, ties the root to this binding
 * and calls invalidateAll. executeBindings later sets the flag back to zero.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

public class FragmentDiagnosticBindingImpl extends FragmentDiagnosticBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.my_toolbar, 1);
        sViewsWithIds.put(R.id.frame_loading, 2);
        sViewsWithIds.put(R.id.view_anchor_empty, 3);
    }

    public long mDirtyFlags = -1L;

    public FragmentDiagnosticBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentDiagnosticBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Following the id table, slot 2 becomes loadingFrame and slot 3 becomes anchorFrame.
        super(bindingComponent, root, (FrameLayout) bindings[2], (FrameLayout) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A value of 1 marks a rebind as pending, so hasPendingBindings returns true until
            // executeBindings runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here, so the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
