/*
 * Gives typed access to the guard-zone screen's views. The public constructor walks the inflated
 * tree once to fill an 11-slot array, and the private one casts chosen slots into the parent's
 * fields. The dirty-flag methods then drive the rebind cycle. With no variables or observed
 * fields, a rebind only clears mDirtyFlags and never writes to a view.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import ftel.cmr.camera.R;

public class FragmentGuardZonesV2BindingImpl extends FragmentGuardZonesV2Binding {

    /**
     * Maps view ids to slots of the bindings array. Slot 0 is kept for the root, so these ids fill
     * slots 1 to 10; for example, rv_guard_zones_v2 lands in slot 5 and becomes the RecyclerView
     * argument.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_appbar, 1);
        sViewsWithIds.put(R.id.tv_note, 2);
        sViewsWithIds.put(R.id.iv_camera, 3);
        sViewsWithIds.put(R.id.my_surface, 4);
        sViewsWithIds.put(R.id.rv_guard_zones_v2, 5);
        sViewsWithIds.put(R.id.view_scale, 6);
        sViewsWithIds.put(R.id.fun3_controller, 7);
        sViewsWithIds.put(R.id.tv_setup_guard_zones_notify, 8);
        sViewsWithIds.put(R.id.coordinator_snack_bar, 9);
        sViewsWithIds.put(R.id.my_button, 10);
    }

    public FragmentGuardZonesV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentGuardZonesV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the parent constructor's order, and a cast throws
        // ClassCastException if the layout holds another view type. Slot 2 (tv_note) is found but
        // not passed on.
        super(bindingComponent, root
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
            , (vn.belvelin.camera.lib.video3.controller.Fun3MediaController) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (vn.belvelin.camera.widgets.appbar.MyAppbarBannerLayout) bindings[1]
            , (vn.belvelin.camera.widgets.button.MyButtonApp) bindings[10]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (vn.belvelin.camera.ui.setting.guardZonesV2.ScaleView) bindings[6]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
            // Clears every flag without touching a view, so hasPendingBindings turns false after
            // the first rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
