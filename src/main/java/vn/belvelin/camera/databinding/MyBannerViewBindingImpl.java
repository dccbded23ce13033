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
     * Maps the view ids to slots 1 to 5. MyBannerView also inflates this layout without a
     * binding, so its views carry ids rather than binding tags, which an enclosing binding would
     * otherwise pick up. Slots 4 and 5 are not exposed as fields.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_des, 1);
        sViewsWithIds.put(R.id.ll_my_banner, 2);
        sViewsWithIds.put(R.id.view_shadow, 3);
        sViewsWithIds.put(R.id.btn_left, 4);
        sViewsWithIds.put(R.id.btn_right, 5);
    }

    public long mDirtyFlags = -1L;

    public MyBannerViewBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // The array has 6 slots: 0 is the root and 1 to 5 are filled from sViewsWithIds.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 6, null, sViewsWithIds));
    }
    private MyBannerViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , (View) bindings[2]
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
