/*
 * Concrete binding for a privacy review device row. It locates six child views by id but passes
 * none to the base class, which takes only the component and root. It casts each view into a local
 * to check its type. With nothing bound, invalidateAll schedules a pass that executeBindings ends
 * by clearing the flag.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import ftel.cmr.camera.R;

public class ItemPrivacyReviewModeDevicesBindingImpl extends ItemPrivacyReviewModeDevicesBinding {

    /**
     * Slots: status icon 1, text guideline 2, barrier 3, device name 4, device status 5, divider
     * 6; slot 0 is the ConstraintLayout root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon_status, 1);
        sViewsWithIds.put(R.id.gl_text, 2);
        sViewsWithIds.put(R.id.barrier, 3);
        sViewsWithIds.put(R.id.tv_device_name, 4);
        sViewsWithIds.put(R.id.tv_device_status, 5);
        sViewsWithIds.put(R.id.view_line, 6);
    }

    public ItemPrivacyReviewModeDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 7 slots, the root plus the six ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemPrivacyReviewModeDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes no view references, so the child views stay reachable only
        // through the layout itself.
        super(bindingComponent, root);
        // type-checked only, these views have no field in the binding
        Barrier barrier = (Barrier) bindings[3];
        Guideline textGuideline = (Guideline) bindings[2];
        ImageView statusIcon = (ImageView) bindings[1];
        AppCompatTextView deviceNameText = (AppCompatTextView) bindings[4];
        AppCompatTextView deviceStatusText = (AppCompatTextView) bindings[5];
        View lineView = (View) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the root to this binding, then requests the single pending pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x1 is the only dirty bit; assigning it replaces the initializer's all-ones value.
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
     * No variable is declared, so the preset true is returned for any id and nothing is kept.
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
     * Clears the flag and binds nothing, leaving hasPendingBindings false afterwards.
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
