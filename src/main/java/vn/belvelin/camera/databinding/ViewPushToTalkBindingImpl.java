/*
 * Concrete push-to-talk binding: it maps six tagged views into fields and keeps ivPtt's click
 * listener in step with the clickListener variable. setClickListener and invalidateAll set bits in
 * mDirtyFlags under this lock and request a pass. executeBindings takes the bits and, if either
 * one is set, hands the current listener to ivPtt.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.ui.liveStream.normal.live.pushtotalk.RippleBackground;

public class ViewPushToTalkBindingImpl extends ViewPushToTalkBinding  {

    public ViewPushToTalkBindingImpl(DataBindingComponent bindingComponent, View[] views) {
        // Six slots come from binding tags, with 0 the flow and 5 the coordinator layout; there is
        // no id-only table.
        this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 6, null, null));
    }
    private ViewPushToTalkBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0]
            , (Flow) bindings[0]
            , (CoordinatorLayout) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[1]
            , (RippleBackground) bindings[4]
            );
        this.flowPccImages.setTag(null);
        this.inputLayout.setTag(null);
        this.ivPtt.setTag(null);
        this.tvPtt.setTag(null);
        this.vRing.setTag(null);
        this.viewRippleBackground.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. executeBindings tests the mask 0x3, so this bit
                // alone still re-applies the listener.
                mDirtyFlags = 0x2L;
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
        // Id 28 is the clickListener variable. A value that is not a View.OnClickListener throws
        // ClassCastException; any other id returns false and changes nothing.
        if (28 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setClickListener(View.OnClickListener ClickListener) {
        // The field is set first, then bit 0x1 and property 28, so the pass that follows reads the
        // new listener. Passing null clears ivPtt's listener on that pass.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released. For example, flags of 0x1 from setClickListener give
        // 0x1 & 0x3 = 1, so ivPtt gets the listener; flags of 0 skip the call.
        View.OnClickListener clickListener = mClickListener;
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivPtt.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
