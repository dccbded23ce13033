/*
 * Binds the error layout, which has no variables. The root is found by tag and the toolbar and
 * error image by id, and a rebind only clears the dirty flag.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import ftel.cmr.camera.R;

public class ErrorMomentFragmentBindingImpl extends ErrorMomentFragmentBinding {

    /**
     * The toolbar and image are mapped to slots 1 and 2, but neither is handed to the base class,
     * so no field refers to them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_toolbar, 1);
        sViewsWithIds.put(R.id.iv_error, 2);
    }

    public long mDirtyFlags = -1L;

    public ErrorMomentFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ErrorMomentFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the root and the component go to the base class; the array is used just to clear
        // the root's tag.
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is the only flag. It is set from the constructor, so one pass runs after
            // creation.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
        // No expressions exist, so zeroing the flag is all a rebind does.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
