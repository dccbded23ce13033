/*
 * Binds the views of a stranger-detection layout to the fields of its superclass. The public
 * constructor has mapBindings fill an eight-slot array from root using the id table. The private
 * constructor casts those slots and passes them to the superclass constructor. The only state is
 * mDirtyFlags, read and written under the object lock: invalidateAll sets it and requests a
 * rebind, hasPendingBindings tests it, and executeBindings clears it.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import ftel.cmr.camera.R;

public class FragmentStrangerDetectionBindingImpl extends FragmentStrangerDetectionBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the array needs
     * 7 + 1 = 8 slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rv_test, 3);
        sViewsWithIds.put(R.id.tab_dots_dark, 4);
        sViewsWithIds.put(R.id.tab_dots_light, 5);
        sViewsWithIds.put(R.id.tv_count, 6);
        sViewsWithIds.put(R.id.coordinator_snack_bar, 7);
    }

    public FragmentStrangerDetectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentStrangerDetectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order (slot 7 comes first and root slot 0 second), so
        // each cast must match its table entry.
        super(bindingComponent, root
            , (CoordinatorLayout) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[3]
            , (TabLayout) bindings[4]
            , (TabLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        this.clContainer.setTag(null);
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
            // The initial all-ones value is also nonzero, so a rebind counts as pending until
            // executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Only resets the flag; no view is changed here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
