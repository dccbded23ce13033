/*
 * Builds the guard zones screen's binding from an inflated layout rooted in a ConstraintLayout.
 * The id table assigns nine views to slots 1 to 9, among them the app bar, camera image, video
 * surface frame, drag-enabled zone list, media controller and button. mapBindings fills a ten-slot
 * array with the root at 0. The private constructor passes seven of these views to the superclass
 * in its parameter order. No variables are bound, so the remaining methods only manage the dirty
 * flag.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import vn.belvelin.camera.lib.video3.controller.Fun3MediaController;
import vn.belvelin.camera.widgets.appbar.MyAppbarBannerLayout;
import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.recycler.DragRecyclerView;

public class FragmentGuardZonesBindingImpl extends FragmentGuardZonesBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_appbar, 1);
        sViewsWithIds.put(R.id.tv_note, 2);
        sViewsWithIds.put(R.id.iv_camera, 3);
        sViewsWithIds.put(R.id.my_surface, 4);
        sViewsWithIds.put(R.id.rv_guard_zones, 5);
        sViewsWithIds.put(R.id.fun3_controller, 6);
        sViewsWithIds.put(R.id.tv_setup_guard_zones_notify, 7);
        sViewsWithIds.put(R.id.coordinator_snack_bar, 8);
        sViewsWithIds.put(R.id.my_button, 9);
    }

    public FragmentGuardZonesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine ids. The count must exceed the highest slot, 9, taken by
        // my_button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentGuardZonesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, not slot order. The controller at
        // slot 6 comes first, the list at slot 5 comes sixth, and the setup-notify text at slot 7
        // comes last.
        super(bindingComponent, root
            , (Fun3MediaController) bindings[6]
            , (AppCompatImageView) bindings[3]
            , (MyAppbarBannerLayout) bindings[1]
            , (MyButtonApp) bindings[9]
            , (FrameLayout) bindings[4]
            , (DragRecyclerView) bindings[5]
            , (TextView) bindings[7]
            );
        // The snack bar container at slot 8 and the note text at slot 2 are read into locals
        // rather than passed to the superclass.
        CoordinatorLayout snackBarContainer = (CoordinatorLayout) bindings[8];
        TextView noteText = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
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
