/*
 * Creates the switch-place item binding. mapBindings fills four slots (the root plus the ids
 * below), and the constructor casts slots 3, 2 and 1 into the icon, address and name fields. The
 * dirty bit that invalidateAll sets is simply cleared by executeBindings, since nothing is bound.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import ftel.cmr.camera.R;

public class ItemESwitchPlaceBindingImpl extends ItemESwitchPlaceBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_place_name, 1);
        sViewsWithIds.put(R.id.tv_place_address, 2);
        sViewsWithIds.put(R.id.iv_current_place, 3);
    }

    public ItemESwitchPlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot count of 4 must exceed the largest slot in sViewsWithIds, which is 3 for
        // iv_current_place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemESwitchPlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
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
                // Any set bit counts as pending; after construction this is 0x1 until the
                // scheduled executeBindings clears it.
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
        // No observable fields are registered, so there is never a change to react to here.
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
