/*
 * Binds a user row layout to its views once and never writes to them afterwards, since it declares
 * no variables. The public constructor walks the inflated tree with mapBindings, hands the arrow
 * image, avatar layout and name text to the parent class, and tags the root so the binding can be
 * found from that view. Dirty state lives in mDirtyFlags: invalidateAll sets it and asks for a
 * rebind, hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.MyProfileLayout;

public class ItemPrivacyReviewModeUsersBindingImpl extends ItemPrivacyReviewModeUsersBinding  {

    /**
     * Maps layout ids to slots in the bindings array; slot 0 is reserved for the root, so six ids
     * need seven slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar_user, 1);
        sViewsWithIds.put(R.id.gl_text, 2);
        sViewsWithIds.put(R.id.barrier, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.iv_arrow, 5);
        sViewsWithIds.put(R.id.view_line, 6);
    }

    public ItemPrivacyReviewModeUsersBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 7 must cover the highest slot used, 6, plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemPrivacyReviewModeUsersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3 and 6 are looked up but not kept in any field.
        super(bindingComponent, root
            , (ImageView) bindings[5]
            , (MyProfileLayout) bindings[1]
            , (AppCompatTextView) bindings[4]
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
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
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
