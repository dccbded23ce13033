/*
 * Binds a place-info item layout that has no data variables. It finds nine child views by id plus
 * the root, hands them to the base class, and tracks a single dirty bit. The constructor maps the
 * views, attaches this binding to the root and calls invalidateAll, which schedules
 * executeBindings. Because nothing is bound, executeBindings only clears the flags, after which
 * hasPendingBindings returns false.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import ftel.cmr.camera.R;

public class ItemEPlaceInfoBindingImpl extends ItemEPlaceInfoBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * ids start at 1, and the constructor's casts must use the same numbers; for example,
     * iv_change_address is slot 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_place_detail, 1);
        sViewsWithIds.put(R.id.ll_place_name, 2);
        sViewsWithIds.put(R.id.tv_name_place_change, 3);
        sViewsWithIds.put(R.id.iv_change_place_name, 4);
        sViewsWithIds.put(R.id.view_line_place, 5);
        sViewsWithIds.put(R.id.ll_address, 6);
        sViewsWithIds.put(R.id.tv_name_address_change, 7);
        sViewsWithIds.put(R.id.iv_change_address, 8);
        sViewsWithIds.put(R.id.v_line_address, 9);
    }

    public ItemEPlaceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots cover the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ItemEPlaceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Field initialisers run before the constructor body, so this replaces the
                // all-ones starting value with the single invalidate-all bit 0x1.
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
