/*
 * Concrete binding for the profile face layout. mapBindings fills seven slots from binding tags,
 * and the private constructor casts each slot to its field type, clears every tag and marks the
 * root. Since no expressions exist, each binding pass only clears mDirtyFlags.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public class ViewProfileFaceBindingImpl extends ViewProfileFaceBinding  {

    public ViewProfileFaceBindingImpl(DataBindingComponent bindingComponent, View[] views) {
        // Slot order follows the layout's binding tags: 0 is the shapeable face image, 1 the
        // background view and 6 the flow group. A layout change that moves a view to another slot
        // or type breaks the casts below.
        this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 7, null, null));
    }
    private ViewProfileFaceBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0]
            , (Flow) bindings[6]
            , (AppCompatImageView) bindings[2]
            , (ShapeableImageView) bindings[0]
            , (AppCompatImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (View) bindings[1]
            );
        this.groupResultFace.setTag(null);
        this.imgResultFace.setTag(null);
        this.ivImageFace.setTag(null);
        this.ivCameraFace.setTag(null);
        this.txtLabelFace.setTag(null);
        this.tvResultFace.setTag(null);
        this.viewBgImage.setTag(null);
        setRootTag(views);
        // Called last, so the pass it requests sees fully built fields.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with 0x1, the only bit this binding uses.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to apply; clearing the flags under the lock is what makes
        // hasPendingBindings return false afterwards.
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
