package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

/**
 * A binding with no variables. executeBindings only clears the flags.
 */
public class MyBannerViewBindingImpl extends MyBannerViewBinding  {

    /**
     * Maps two view ids to slots 4 and 5. Those views are found by id and are not exposed as
     * fields.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_left, 4);
        sViewsWithIds.put(R.id.btn_right, 5);
    }

    public long mDirtyFlags = -1L;

    public MyBannerViewBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // The array has 6 slots: 0 to 3 come from the layout's bound views, and 4 and 5 are filled
        // from sViewsWithIds.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 6, null, sViewsWithIds));
    }
    private MyBannerViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , (View) bindings[0]
            , (TextView) bindings[1]
            , (View) bindings[3]
            );
        ((LinearLayout) bindings[2]).setTag(null);
        this.container.setTag(null);
        this.messageText.setTag(null);
        this.divider.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It just marks that a first rebind is pending.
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
            // This returns true for every id, even though there are no variables, so a caller
            // cannot tell the binding ignored the value.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No views are bound, so the rebind only resets the pending state that hasPendingBindings
        // reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
