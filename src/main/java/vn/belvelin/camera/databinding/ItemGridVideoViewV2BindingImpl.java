/*
 * Binds the grid video item, which has no variables. The constructor maps one view, clears its tag
 * and leaves a pass pending, and executeBindings only resets the flag.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import vn.belvelin.camera.widgets.scanQr.AutoFitFrameLayout;

public class ItemGridVideoViewV2BindingImpl extends ItemGridVideoViewV2Binding {

    public ItemGridVideoViewV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root
            , (AutoFitFrameLayout) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.frameLayout.setTag(null);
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
        boolean variableSet = true;
        // Any id is reported as set, yet nothing is stored.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
