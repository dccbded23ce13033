/*
 * Builds the video player switcher binding from the inflated root views and keeps only dirty-flag
 * bookkeeping, because the layout has no variables. The constructor maps nine view slots, assigns
 * four of them to the inherited fields and requests a rebind. executeBindings only clears the
 * flags.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.switcher.VideoPlayerRecyclerView;

public class MyVideoPlayerViewSwitcherBindingImpl extends MyVideoPlayerViewSwitcherBinding {

    /**
     * Seven ids without binding tags get fixed slots 2 through 8; slots 0 and 1 come from tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_top_space_1st, 2);
        sViewsWithIds.put(R.id.iv_empty_thumb, 3);
        sViewsWithIds.put(R.id.tv_empty_title, 4);
        sViewsWithIds.put(R.id.tv_empty_description, 5);
        sViewsWithIds.put(R.id.v_top_space_2nd, 6);
        sViewsWithIds.put(R.id.btn_act, 7);
        sViewsWithIds.put(R.id.my_tv_helper, 8);
    }

    public MyVideoPlayerViewSwitcherBindingImpl(DataBindingComponent bindingComponent, View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 9, null, sViewsWithIds));
    }
    private MyVideoPlayerViewSwitcherBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // helperText gets slot 5 (tv_empty_description) and emptyThumb gets slot 3
        // (iv_empty_thumb).
        super(bindingComponent, views[0]
            , (AppCompatImageView) bindings[3]
            , (LinearLayout) bindings[1]
            , (VideoPlayerRecyclerView) bindings[0]
            , (TextView) bindings[5]
            );
        // Only the two views found by tag have their binding tags cleared.
        this.container.setTag(null);
        this.recyclerView.setTag(null);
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
        // Accepts any variable id and reports success without storing anything, since the layout
        // declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole rebind, so hasPendingBindings returns false after one
        // pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // bit 0: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
