/*
 * Supplies the concrete binding for the phone screen. The public constructor has
 * ViewDataBinding.mapBindings fill a six-slot array, with slot 0 for the root and sViewsWithIds
 * placing five views by id. The private constructor passes slots 5, 4 and 3 to the superclass as
 * the button, coordinator and input layout. The layout binds no variables, so a bind does no more
 * than clear the dirty flag that invalidateAll set.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.appbar.MyAppbarLayout;
import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayout;

public class FragmentSharingCameraPhoneBindingImpl extends FragmentSharingCameraPhoneBinding {

    /**
     * Slots start at 1 because mapBindings puts the root in slot 0. The continue button lands in
     * slot 5 and the phone input in slot 3, which the constructor casts back to those types.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_appbar, 1);
        sViewsWithIds.put(R.id.tv_enter_member_phone, 2);
        sViewsWithIds.put(R.id.input_layout_phone, 3);
        sViewsWithIds.put(R.id.coordinator_root, 4);
        sViewsWithIds.put(R.id.bt_continue, 5);
    }

    public FragmentSharingCameraPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 6: the root plus the five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentSharingCameraPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyButtonApp) bindings[5]
            , (CoordinatorLayout) bindings[4]
            , (MyInputLayout) bindings[3]
            );
        MyAppbarLayout appbar = (MyAppbarLayout) bindings[1];
        AppCompatTextView enterPhoneText = (AppCompatTextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so it can be found from that view.
        setRootTag(root);
        // Sets the single dirty bit, so one rebind pass follows.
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
        // Every id is accepted and ignored, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag under the lock ends the pending state that hasPendingBindings reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
