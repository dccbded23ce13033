/*
 * Maps the list screen's views out of a layout with several roots into the base class fields. The
 * switcher comes from its layout tag and the other views come from the id table. Construction
 * requests the first pass, and since nothing is bound, each pass only clears the dirty flags.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.button.ButtonProgressBarView;

public class SwipeRefreshMultipleViewBindingImpl extends SwipeRefreshMultipleViewBinding {

    /**
     * Slots follow the ids: recycler 1, linear_empty 2, iv_empty_thumb 4, tv_empty_title 5,
     * tv_empty_description 6, btn_act 8, my_tv_helper 9; the two spacer ids take 3 and 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler, 1);
        sViewsWithIds.put(R.id.linear_empty, 2);
        sViewsWithIds.put(R.id.v_top_space_1st, 3);
        sViewsWithIds.put(R.id.iv_empty_thumb, 4);
        sViewsWithIds.put(R.id.tv_empty_title, 5);
        sViewsWithIds.put(R.id.tv_empty_description, 6);
        sViewsWithIds.put(R.id.v_top_space_2nd, 7);
        sViewsWithIds.put(R.id.btn_act, 8);
        sViewsWithIds.put(R.id.my_tv_helper, 9);
    }

    public SwipeRefreshMultipleViewBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // Ten slots, one for each index 0 to 9, including slot 0 for the switcher.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 10, null, sViewsWithIds));
    }
    private SwipeRefreshMultipleViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root; each cast below must agree with the view type at
        // that slot, or construction fails with a ClassCastException.
        super(bindingComponent, roots[0]
            , (ButtonProgressBarView) bindings[8]
            , (AppCompatImageView) bindings[4]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[9]
            , (RecyclerView) bindings[1]
            , (ViewSwitcher) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        View topSpaceFirst = (View) bindings[3];
        View topSpaceSecond = (View) bindings[7];
        // The switcher was found by its layout tag, which is cleared here once read.
        this.switcher.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit exists, since no variables are declared.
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
     * All ones until invalidateAll, so the binding reports pending work from the start.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
