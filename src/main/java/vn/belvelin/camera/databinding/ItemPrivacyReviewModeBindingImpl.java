/*
 * Concrete binding for the privacy review mode card. It finds seven child views by id and hands
 * them all to its superclass in one constructor call. No variables or expressions are bound, so
 * executeBindings only clears the dirty flag set by invalidateAll.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import ftel.cmr.camera.R;

public class ItemPrivacyReviewModeBindingImpl extends ItemPrivacyReviewModeBinding {

    /**
     * Slots 1 to 7 are the background image, title, description, recycler list, horizontal line,
     * view-all container and view-all text; slot 0 is the MaterialCardView root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_background, 1);
        sViewsWithIds.put(R.id.tv_privacy_mode_title, 2);
        sViewsWithIds.put(R.id.tv_privacy_mode_description, 3);
        sViewsWithIds.put(R.id.rv_privacy_mode, 4);
        sViewsWithIds.put(R.id.view_line_horizontal, 5);
        sViewsWithIds.put(R.id.rl_viewAll, 6);
        sViewsWithIds.put(R.id.tv_privacy_mode_viewAll, 7);
    }

    public ItemPrivacyReviewModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings builds an 8-slot array: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemPrivacyReviewModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as image 1, RelativeLayout 6, RecyclerView 4, then text views 3, 2 and
        // 7, and the line view 5; a type mismatch in any slot throws ClassCastException.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[7]
            , (android.view.View) bindings[5]
            );
        ((MaterialCardView) bindings[0]).setTag(null);
        // Root tag and invalidate run last so the binding is fully built before a rebind is
        // requested.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the only flag, 0x1, overwriting the all-ones initial value.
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
     * Declares no variable, so any id yields true without storing a value.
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
     * Nothing is bound; zeroing the flags is the whole pass.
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
