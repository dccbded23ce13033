/*
 * Concrete binding with no data variables: the constructor captures the container and the text
 * view found by id, and executeBindings only clears the dirty bits because nothing is bound.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

public class ItemCameraInfoQrBindingImpl extends ItemCameraInfoQrBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the view with id tv_title in slot 1 of the bindings array; the container, taken
        // from its layout tag, is slot 0.
        sViewsWithIds.put(ftel.cmr.camera.R.id.tv_title, 1);
    }

    public ItemCameraInfoQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root container and the title text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItemCameraInfoQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit 0x1 marks the pending first pass; hasPendingBindings reports true
                // until executeBindings clears it.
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
            // Nothing to bind, so the pass just resets the flags under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
