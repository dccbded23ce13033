/*
 * Binds a layout holding a toolbar, header, pin entry layout, snackbar coordinator, button and two
 * helper texts; mapBindings collects the root and seven id-tagged views into an eight-slot array,
 * and five of them become superclass fields. Rebind state lives in one dirty-flag word guarded by
 * this object's lock: invalidateAll sets it and schedules a rebind, hasPendingBindings reads it,
 * and executeBindings clears it without touching any view.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.button.ButtonProgressBarView;
import vn.belvelin.camera.widgets.pinEntry.MyPinEntryLayout;
import vn.belvelin.camera.widgets.textview.MyHeaderTextView;
import vn.belvelin.camera.widgets.toolbar.MyToolbar;

public class FragmentVerifyOtpBindingImpl extends FragmentVerifyOtpBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each layout id maps to its slot in the bindings array; slot 0 is kept for the root, so
        // slots run 1 to 7 and the array size passed below is 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_toolbar, 1);
        sViewsWithIds.put(R.id.my_tv_header, 2);
        sViewsWithIds.put(R.id.my_pin_entry_layout, 3);
        sViewsWithIds.put(R.id.coordinator_snack_bar, 4);
        sViewsWithIds.put(R.id.my_button, 5);
        sViewsWithIds.put(R.id.text_helper_count, 6);
        sViewsWithIds.put(R.id.text_helper, 7);
    }

    public FragmentVerifyOtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentVerifyOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass parameters: slot 7 (text_helper) goes to textHelper
        // and slot 6 (text_helper_count) to helperCountText, so swapping them would cross the two
        // text fields.
        super(bindingComponent, root, (ButtonProgressBarView) bindings[5]
            , (MyPinEntryLayout) bindings[3]
            , (MyToolbar) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        // views with an id but no field; only their types are checked
        CoordinatorLayout snackBarLayout = (CoordinatorLayout) bindings[4];
        MyHeaderTextView headerText = (MyHeaderTextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Overwrites the field's all-ones start value with 0x1, so hasPendingBindings reports true
        // until the first executeBindings.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No field receives the value; the result is true for any id.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
