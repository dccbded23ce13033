/*
 * Builds the QR code screen binding from an inflated layout. mapBindings fills a seven-slot array
 * using the id table, and the private constructor reorders slots 1 to 6 into the base class's
 * parameter order. No variables are bound, so the dirty flag is set on construction or
 * invalidateAll and cleared by executeBindings without touching any view.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.appbar.MyAppbarLayout;
import vn.belvelin.camera.widgets.button.MyButtonApp;

public class FragmentDownloadableQrCodeBindingImpl extends FragmentDownloadableQrCodeBinding  {

    /**
     * Slots 1 to 6 are the views found by id; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_appbar, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.coordinator_snack_bar, 4);
        sViewsWithIds.put(R.id.my_button_download, 5);
        sViewsWithIds.put(R.id.my_button_share, 6);
    }

    public FragmentDownloadableQrCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root plus the six mapped views, since the highest slot is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentDownloadableQrCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parameter order, not slot order. For example, slot 4
        // (coordinator_snack_bar) becomes coordinatorLayout and slot 2 becomes progressBar. A view
        // of another type under an id throws ClassCastException.
        super(bindingComponent, root
            , (CoordinatorLayout) bindings[4]
            , (MyAppbarLayout) bindings[1]
            , (MyButtonApp) bindings[5]
            , (MyButtonApp) bindings[6]
            , (ProgressBar) bindings[2]
            , (RecyclerView) bindings[3]
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // This runs after the root's layout tag is cleared, so the root's tag now points at this
        // binding.
        setRootTag(root);
        // Sets the flags to 1, so a rebind is pending right after construction.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no variables, execution has nothing to apply beyond clearing the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
