/*
 * Concrete binding without variables. The constructor collects the item's views by id, clears the
 * tag on the root ConstraintLayout, attaches itself to the root and marks one pending pass;
 * executeBindings only resets that bit.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

public class ItemDetailGiftCodeBindingImpl extends ItemDetailGiftCodeBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a fixed slot in the ten-slot array built by mapBindings, with slot 0 the
        // root. The casts in the private constructor pick slots by these numbers, so renumbering
        // here means updating them too.
        sViewsWithIds.put(ftel.cmr.camera.R.id.tv_package_name, 1);
        sViewsWithIds.put(ftel.cmr.camera.R.id.tv_subscription, 2);
        sViewsWithIds.put(ftel.cmr.camera.R.id.iv_background, 3);
        sViewsWithIds.put(ftel.cmr.camera.R.id.ll_gift_code_used, 4);
        sViewsWithIds.put(ftel.cmr.camera.R.id.package_description, 5);
        sViewsWithIds.put(ftel.cmr.camera.R.id.tv_package_description, 6);
        sViewsWithIds.put(ftel.cmr.camera.R.id.tv_pre_apply_description, 7);
        sViewsWithIds.put(ftel.cmr.camera.R.id.guideline_end, 8);
        sViewsWithIds.put(ftel.cmr.camera.R.id.guideline_start, 9);
    }

    public ItemDetailGiftCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ItemDetailGiftCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes slots 3, 4, 5, 6, 1 and 2 in that order: background, used-code
        // layout, description layout, description text, package name and subscription.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the binding layer can find it from the view.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
