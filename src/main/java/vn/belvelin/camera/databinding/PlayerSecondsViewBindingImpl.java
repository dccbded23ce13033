/*
 * Finds the player seconds views in a layout with several root views and hands them to the base
 * class. Construction maps the views, clears the layout tags it read, marks the binding dirty and
 * requests a pass. Because nothing is bound, each pass only clears the dirty flags.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

public class PlayerSecondsViewBindingImpl extends PlayerSecondsViewBinding {

    /**
     * Maps view ids to slots in the bindings array: icon_1 lands in slot 2, which the private
     * constructor passes on as icon1; slots 0 and 1 come from layout tags instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon_1, 2);
        sViewsWithIds.put(R.id.icon_2, 3);
        sViewsWithIds.put(R.id.icon_3, 4);
    }

    public PlayerSecondsViewBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // Five slots cover the indexes 0 to 4 read below.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 5, null, sViewsWithIds));
    }
    private PlayerSecondsViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (FrameLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
            );
        // Container and label were located by their layout tags, which are reset to null here once
        // read.
        this.container.setTag(null);
        this.label.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, the full-rebind bit in the mapping below.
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

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * narrows it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
