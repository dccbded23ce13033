/*
 * Binds a share-options layout rooted in a ConstraintLayout and hands its two LinearLayout rows to
 * the base class. It declares no variables, so a binding pass only clears dirty state. The
 * constructor maps the inflated tree into a ten-slot array, passes slots 6 and 2 up, stores this
 * binding on the root and schedules a first pass. invalidateAll, hasPendingBindings and
 * executeBindings all share mDirtyFlags under the instance lock.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

public class ItemShareCameraOptionsOtherBindingImpl extends ItemShareCameraOptionsOtherBinding  {

    /**
     * Maps each view id to its array slot. Slot 0 is the root and needs no entry, so nine entries
     * give the ten slots requested below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_or, 1);
        sViewsWithIds.put(R.id.ll_share_other, 2);
        sViewsWithIds.put(R.id.tv_share_someone_else, 3);
        sViewsWithIds.put(R.id.iv_share_other, 4);
        sViewsWithIds.put(R.id.v_one, 5);
        sViewsWithIds.put(R.id.ll_share_from_contact, 6);
        sViewsWithIds.put(R.id.tv_import_from_contact_list, 7);
        sViewsWithIds.put(R.id.iv_share_contact, 8);
        sViewsWithIds.put(R.id.v_two, 9);
    }

    public ItemShareCameraOptionsOtherBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ItemShareCameraOptionsOtherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's own tag is cleared on the line above so that this call can store the binding
        // there, letting the binding be found again from the view.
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
        // Accepts any variable id, ignores the value and reports it as set.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
