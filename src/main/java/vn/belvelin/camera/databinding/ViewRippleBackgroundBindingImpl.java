/*
 * Concrete ripple background binding. mapBindings gathers two tagged views and two views found by
 * id into four slots. The constructor casts them into fields, clears the tags of the two tagged
 * views and marks the root. No expressions exist, so each binding pass only clears the flags.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import vn.belvelin.camera.ui.playerTest.view.BottomRecordImageView;

public class ViewRippleBackgroundBindingImpl extends ViewRippleBackgroundBinding  {

    /**
     * Views without a binding tag, located by id: iv_ripple_description goes to slot 2 and
     * progress_push_to_talk to slot 3, both within the 4 slots requested below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_ripple_description, 2);
        sViewsWithIds.put(R.id.progress_push_to_talk, 3);
    }

    public ViewRippleBackgroundBindingImpl(DataBindingComponent bindingComponent, View[] views) {
        this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 4, null, sViewsWithIds));
    }
    private ViewRippleBackgroundBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Slot 2, from the view with id iv_ripple_description, is cast to BottomRecordImageView
        // and becomes recordButton, so that view's type in the layout must match.
        super(bindingComponent, views[0]
            , (FrameLayout) bindings[1]
            , (BottomRecordImageView) bindings[2]
            , (ProgressBar) bindings[3]
            , (AppCompatTextView) bindings[0]
            );
        // Only slots 0 and 1 came from binding tags, so only those two tags are cleared.
        this.rippleBackgroundContainer.setTag(null);
        this.tvRippleDescription.setTag(null);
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
