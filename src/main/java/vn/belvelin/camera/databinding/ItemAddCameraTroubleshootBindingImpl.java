/*
 * Binds the troubleshooting item layout, which has no variables or expressions. The constructor
 * maps fifteen view slots, clears the root ConstraintLayout's tag, attaches the binding to the
 * root and marks everything dirty. The three flag methods share mDirtyFlags under the binding's
 * lock, and executeBindings only clears it, so a rebind never changes a view.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

public class ItemAddCameraTroubleshootBindingImpl extends ItemAddCameraTroubleshootBinding {

    /**
     * Fourteen ids fill slots 1 to 14; slot 0 stays for the root, which is why mapBindings is
     * asked for 15 slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline5, 1);
        sViewsWithIds.put(R.id.appCompatImageView2, 2);
        sViewsWithIds.put(R.id.appCompatTextView, 3);
        sViewsWithIds.put(R.id.appCompatImageView3, 4);
        sViewsWithIds.put(R.id.tv_step01, 5);
        sViewsWithIds.put(R.id.appCompatImageView4, 6);
        sViewsWithIds.put(R.id.tv_step02, 7);
        sViewsWithIds.put(R.id.cl_step_03, 8);
        sViewsWithIds.put(R.id.appCompatImageView5, 9);
        sViewsWithIds.put(R.id.tv_step03, 10);
        sViewsWithIds.put(R.id.tv_step03_pwd, 11);
        sViewsWithIds.put(R.id.tv_step03_dot, 12);
        sViewsWithIds.put(R.id.appCompatImageView6, 13);
        sViewsWithIds.put(R.id.tv_step04, 14);
    }

    public ItemAddCameraTroubleshootBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ItemAddCameraTroubleshootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The line above clears the root's tag once mapping has used it, and its cast throws
        // ClassCastException if the root is not a ConstraintLayout; this call then ties the
        // binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero from construction until the first executeBindings, because invalidateAll in
            // the constructor sets the flags to 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
