/*
 * Concrete binding for the shared-member row. It finds six child views by id, passes the four text
 * views to the base class, and casts the guideline and divider only to check their types. No
 * variables or expressions exist, so binding only clears the flag.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import ftel.cmr.camera.R;

public class ItemPrFamilySharedMemberBindingImpl extends ItemPrFamilySharedMemberBinding {

    /**
     * Slots follow the ids: camera name 1, shared name 2, bottom guideline 3, phone 4, revoke text
     * 5, divider 6; slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_camera_name, 1);
        sViewsWithIds.put(R.id.tv_shared_name, 2);
        sViewsWithIds.put(R.id.gl_bottom, 3);
        sViewsWithIds.put(R.id.tv_phone, 4);
        sViewsWithIds.put(R.id.tv_revoke_user, 5);
        sViewsWithIds.put(R.id.view_line, 6);
    }

    public ItemPrFamilySharedMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots, root plus six ids; the base takes slot 1 as cameraNameText, 4 as phoneText,
        // 5 as revokeText and 2 as sharedNameText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemPrFamilySharedMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // type-checked only, these views have no field in the binding
        Guideline bottomGuideline = (Guideline) bindings[3];
        View lineView = (View) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clearing the root's tag, linking the binding to the root and invalidating happen in that
        // order, leaving one pending pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x1 is the sole dirty bit for this row.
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
     * No variable ids exist, so the call stores nothing and returns the preset true.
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
     * Only resets the flags; the texts in this row are not set from here.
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
