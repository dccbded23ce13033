/*
 * Builds the double-tap overlay binding from the inflated root views. With no variables, the
 * constructor just assigns both views and requests one rebind, and that rebind only clears the
 * dirty flags.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import vn.belvelin.camera.lib.video3.widget.doubleTap.views.CircleClipTapView;
import vn.belvelin.camera.lib.video3.widget.doubleTap.views.SecondsView;

public class PlayerDoubleTabOverlayViewBindingImpl extends PlayerDoubleTabOverlayViewBinding {

    public PlayerDoubleTabOverlayViewBindingImpl(DataBindingComponent bindingComponent, View[] views) {
        // Passing null for the id table means both of the 2 slots are found only through binding
        // tags.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 2, null, null));
    }
    private PlayerDoubleTabOverlayViewBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0]
            , (CircleClipTapView) bindings[0]
            , (SecondsView) bindings[1]
            );
        // Both views came from tags, so both tags are cleared after mapping.
        this.circleClipTapView.setTag(null);
        this.secondsView.setTag(null);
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
        // Any variable id is accepted and ignored.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // A rebind has no views to update, so it only resets the flags.
            mDirtyFlags = 0;
        }
    }

    // bit 0: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
