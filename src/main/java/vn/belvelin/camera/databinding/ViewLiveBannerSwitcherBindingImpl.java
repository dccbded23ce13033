/*
 * Concrete binding for the live banner switcher, which has no expressions. The constructor finds
 * the two tagged views, stores them in typed fields and clears their tags. Each binding pass only
 * resets the dirty flags.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.ui.playerTest.view.MyFilterChipsView;
import vn.belvelin.camera.ui.playerTest.view.TimerBannerPlayerView;

public class ViewLiveBannerSwitcherBindingImpl extends ViewLiveBannerSwitcherBinding  {

    public ViewLiveBannerSwitcherBindingImpl(DataBindingComponent bindingComponent, View[] views) {
        // Two slots and no id-only views: index 0 becomes timerBannerPlayerView and index 1
        // becomes chipFilterView, so the layout's binding tags must keep that order.
        this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 2, null, null));
    }
    private ViewLiveBannerSwitcherBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0]
            , (MyFilterChipsView) bindings[1]
            , (TimerBannerPlayerView) bindings[0]
            );
        this.chipFilterView.setTag(null);
        this.timerBannerPlayerView.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 only marks that a pass is due; executeBindings has nothing to
                // apply for it.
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
        // No variable exists, so nothing is stored, and every id returns true.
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
