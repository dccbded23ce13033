/*
 * Concrete stranger-detect binding with no expressions. Three tagged views are found, cast into
 * fields in slot order (0 the image, 1 the status, 2 the view-detail text) and untagged. Later
 * passes only reset the dirty flags.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewStrangerDetectBindingImpl extends ViewStrangerDetectBinding  {

    public ViewStrangerDetectBindingImpl(DataBindingComponent bindingComponent, View[] views) {
        // The array size of 3 must cover every binding tag in the layout; no id-only table is
        // passed.
        this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 3, null, null));
    }
    private ViewStrangerDetectBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0]
            , (AppCompatImageView) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.ivFaceImage.setTag(null);
        this.txtStatus.setTag(null);
        this.btnViewDetail.setTag(null);
        setRootTag(views);
        // Requests the first pass after all fields are set; until that pass runs,
        // hasPendingBindings reports true.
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
        // Every id returns true, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags under the lock ends the pending state that invalidateAll started.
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
