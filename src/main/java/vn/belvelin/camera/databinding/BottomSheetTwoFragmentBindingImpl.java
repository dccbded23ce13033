/*
 * Binds a layout with a LinearLayout root holding a title TextView, two plain Views and a
 * RecyclerView, which sit in slots 1 to 4 of a five-slot array from mapBindings. The base class
 * receives only the root. With no variables, the dirty flag only records that a rebind is pending,
 * and executeBindings just clears it.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ftel.cmr.camera.R;

public class BottomSheetTwoFragmentBindingImpl extends BottomSheetTwoFragmentBinding  {

    /**
     * Maps each view id to its slot; slot 0 holds the root, which the constructor casts to
     * LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_bottom_sheet_title, 1);
        sViewsWithIds.put(R.id.view_line_place, 2);
        sViewsWithIds.put(R.id.top_view_shadow, 3);
        sViewsWithIds.put(R.id.rv_switch_place, 4);
    }

    public BottomSheetTwoFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private BottomSheetTwoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Each cast throws ClassCastException if the view in that slot is not of the named type,
        // for example if slot 4 is not a RecyclerView.
        RecyclerView switchPlaceList = (RecyclerView) bindings[4];
        View topShadowView = (View) bindings[3];
        TextView titleView = (TextView) bindings[1];
        View lineView = (View) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules a pass, so a new binding has pending bindings until
        // executeBindings runs.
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
        // True from construction until the first executeBindings, because invalidateAll leaves bit
        // 0x1 set.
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

    public long mDirtyFlags = 0xffffffffffffffffL;
}
