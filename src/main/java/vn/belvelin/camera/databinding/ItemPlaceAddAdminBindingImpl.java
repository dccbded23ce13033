/*
 * Concrete binding for the add-admin row. It finds its three child views by id and hands two of
 * them to the base class. It has no variables and no expressions, so a bind pass only clears the
 * single dirty bit.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ftel.cmr.camera.R;

public class ItemPlaceAddAdminBindingImpl extends ItemPlaceAddAdminBinding {

    /**
     * Title text goes to slot 1, the add icon to slot 2 and the add-admin text to slot 3; slot 0
     * is the LinearLayout root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_admin, 1);
        sViewsWithIds.put(R.id.iv_add_admin, 2);
        sViewsWithIds.put(R.id.tv_add_admin, 3);
    }

    public ItemPlaceAddAdminBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 4 slots, root plus three ids; the base receives slot 2 as addIcon and slot
        // 1 as titleText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemPlaceAddAdminBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // type-checked only, this view has no field in the binding
        TextView addAdminText = (TextView) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        // invalidateAll here sets the lone bit 0x1, so hasPendingBindings is true until the first
        // executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 is the only flag this binding has.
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
     * No variable is declared, so nothing is stored; the flag starts true and is returned for any
     * id.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields exist, so field changes are never handled.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to push into the views; the pass only zeroes the flags so
     * hasPendingBindings turns false.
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
