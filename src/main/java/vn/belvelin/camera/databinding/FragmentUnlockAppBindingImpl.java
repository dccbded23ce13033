/*
 * Finds the views of an unlock layout and passes four of them to FragmentUnlockAppBinding.
 * mapBindings fills a seven-slot array from the id table; the private constructor casts slots 5,
 * 3, 2 and 6, and the root, a LinearLayout, is in slot 0. mDirtyFlags, guarded by the object lock,
 * marks whether a rebind is pending: invalidateAll sets it to 1 and requests one, and
 * executeBindings clears it.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import android.widget.TextView;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.button.ButtonProgressBarView;
import vn.belvelin.camera.widgets.textview.MyHeaderTextView;

public class FragmentUnlockAppBindingImpl extends FragmentUnlockAppBinding {

    /**
     * Six ids take slots 1 to 6; slot 0 is the root, hence the 7 passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.text_header, 2);
        sViewsWithIds.put(R.id.image_biometric, 3);
        sViewsWithIds.put(R.id.coordinator_snack_bar, 4);
        sViewsWithIds.put(R.id.button_progress, 5);
        sViewsWithIds.put(R.id.text_helper, 6);
    }

    public FragmentUnlockAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentUnlockAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ButtonProgressBarView) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (MyHeaderTextView) bindings[2]
            , (TextView) bindings[6]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to root once the root's tag has been cleared.
        setRootTag(root);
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
        // Nothing is stored for any id, and the result is always true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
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
