/*
 * Concrete binding for the admin info row. It locates five child views by id, passes four of them
 * to the base class and only checks the type of the divider. With no variables or expressions, a
 * bind pass only resets the dirty flag.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ftel.cmr.camera.R;

public class ItemPlaceAdminInfoBindingImpl extends ItemPlaceAdminInfoBinding {

    /**
     * Slots 1 to 5 are title, admin name, phone, options icon and divider line; slot 0 is the
     * ConstraintLayout root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_admin, 1);
        sViewsWithIds.put(R.id.tv_admin_name, 2);
        sViewsWithIds.put(R.id.tv_phone_number, 3);
        sViewsWithIds.put(R.id.iv_admin_options, 4);
        sViewsWithIds.put(R.id.v_line_admin, 5);
    }

    public ItemPlaceAdminInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 6-slot array feeds the base in its parameter order: options icon from slot 4, name
        // from 2, phone from 3, title from 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemPlaceAdminInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // type-checked only, this view has no field in the binding
        View adminLine = (View) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Ties the root to this binding, then sets the single dirty bit so one empty bind pass is
        // pending.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x1, the only flag, replacing the all-ones initializer.
     */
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

    /**
     * Nothing is stored for any id; the preset true is returned unchanged.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no bound expressions the pass only clears mDirtyFlags.
     */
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
