/*
 * Supplies the concrete binding for the name screen. The public constructor has
 * ViewDataBinding.mapBindings fill a seven-slot array from the inflated tree, with slot 0 for the
 * root and sViewsWithIds placing six views by id. The private constructor hands the views in slots
 * 6, 5 and 3 to the superclass as the button, coordinator and input layout. No variables are
 * declared, so the only state is the dirty flag: invalidateAll sets it, executeBindings clears it,
 * and hasPendingBindings reports it.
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

public class FragmentSharingCameraNameBindingImpl extends FragmentSharingCameraNameBinding {

    /**
     * Slot numbers must match the casts in the private constructor. For example, the share button
     * id maps to 6, and slot 6 is read back as the MyButtonApp passed first to super.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_appbar, 1);
        sViewsWithIds.put(R.id.tv_enter_member_name, 2);
        sViewsWithIds.put(R.id.input_layout_name, 3);
        sViewsWithIds.put(R.id.tv_name_suggestion, 4);
        sViewsWithIds.put(R.id.coordinator_root, 5);
        sViewsWithIds.put(R.id.bt_share, 6);
    }

    public FragmentSharingCameraNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 7: the root in slot 0 plus the six ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentSharingCameraNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyButtonApp) bindings[6]
            , (CoordinatorLayout) bindings[5]
            , (MyInputLayout) bindings[3]
            );
        MyAppbarLayout appbar = (MyAppbarLayout) bindings[1];
        AppCompatTextView enterNameText = (AppCompatTextView) bindings[2];
        AppCompatTextView nameSuggestionText = (AppCompatTextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so that later lookups from that view return it.
        setRootTag(root);
        // Leaves a bind pending, so the first rebind pass runs executeBindings.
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
        // Returns true for any id, although there is nothing to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The layout has no expressions, so binding only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
