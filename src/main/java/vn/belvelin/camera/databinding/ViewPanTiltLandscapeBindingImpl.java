/*
 * Concrete binding for the landscape pan-tilt layout. The constructor looks up the two tagged
 * views (slot 0 as switchImage, slot 1 as rippleBackground), clears their tags and schedules one
 * pass. Each pass only resets the dirty flags, since no expression exists.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.ui.liveStream.normal.live.pushtotalk.RippleBackground;
import vn.belvelin.camera.widgets.pantilt.FourTriangle;

public class ViewPanTiltLandscapeBindingImpl extends ViewPanTiltLandscapeBinding  {

    public ViewPanTiltLandscapeBindingImpl(DataBindingComponent bindingComponent, View[] views) {
        // An array size of 2 covers both tagged views. No id-only table is passed, so a view
        // without a binding tag cannot appear here.
        this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 2, null, null));
    }
    private ViewPanTiltLandscapeBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0]
            , (RippleBackground) bindings[1]
            , (FourTriangle) bindings[0]
            );
        this.rippleBackground.setTag(null);
        this.switchImage.setTag(null);
        // Marks the root with this binding after the child tags are cleared. invalidateAll then
        // requests the first, empty binding pass.
        setRootTag(views);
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
        // Every id returns true, though no variable is kept.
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
