/*
 * Builds the contact list binding from an inflated layout. mapBindings fills a five-slot array
 * using the id table, and the private constructor passes slot 4 as the button and slot 2 as the
 * list. Slots 1 and 3 are located, but no field keeps them. No data is bound, so the dirty flag
 * only tracks whether executeBindings has run since the last invalidateAll.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.button.MyButtonApp;

public class FragmentEContactListBindingImpl extends FragmentEContactListBinding  {

    /**
     * Id-to-slot table; its highest slot, 4, fixes the array size at 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_appbar, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.coordinator_snack_bar, 3);
        sViewsWithIds.put(R.id.my_button, 4);
    }

    public FragmentEContactListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentEContactListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 comes before slot 2 to match the base constructor's button-then-list order.
        super(bindingComponent, root
            , (MyButtonApp) bindings[4]
            , (RecyclerView) bindings[2]
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // The root's layout tag is cleared first, and then this binding is stored as the root's
        // tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The same monitor guards the read in hasPendingBindings and the clear in executeBindings.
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
