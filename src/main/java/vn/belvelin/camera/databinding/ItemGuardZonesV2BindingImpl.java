/*
 * Binds the second guard-zones item layout, which has no variables. Construction maps the root
 * container and leaves one pass pending, and executeBindings only clears the dirty flag.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemGuardZonesV2BindingImpl extends ItemGuardZonesV2Binding {

    public ItemGuardZonesV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) mapBindings(bindingComponent, root, 1, null, null)[0]);
        // Unlike the views cleared in the other bindings, this container's tag is set to the
        // string "touchable", so code reading its tag finds that value.
        this.itemContainer.setTag("touchable");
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
