/*
 * Builds the auto play footer binding by locating its views and casting them into the base fields.
 * It binds no data, so each rebind only clears the dirty flags.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

public class ItemFooterAutoPlaySettingsBindingImpl extends ItemFooterAutoPlaySettingsBinding  {

    /**
     * Puts the grey dot at slot 1 and the description at slot 2, the same slots the private
     * constructor reads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_grey_dot, 1);
        sViewsWithIds.put(R.id.tv_des, 2);
    }

    public ItemFooterAutoPlaySettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots in total; slot 0 is the RelativeLayout root, found through its binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemFooterAutoPlaySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            );
        ImageView greyDot = (ImageView) bindings[1];
        this.container.setTag(null);
        setRootTag(root);
        // Sets the single flag 0x1 so a first pass is scheduled, although executeBindings writes
        // no views.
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
        // No variable is stored here; the call returns true whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flags, which makes hasPendingBindings false until invalidateAll sets 0x1
        // again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
