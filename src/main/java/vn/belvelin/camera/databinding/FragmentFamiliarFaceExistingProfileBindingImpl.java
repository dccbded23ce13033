/*
 * Binds a layout that has no variables, so the only work is finding the views and tracking one
 * dirty bit. The constructor collects views into a five-slot array, keeps slots 4 and 2 as the
 * base class's button and swipe view, tags the root and starts a full rebind. A full rebind only
 * sets and clears that single bit, because no value flows into any view.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.button.ButtonProgressBarView;
import vn.belvelin.camera.widgets.swipe.MultipleSwipeRefreshView;

@SuppressWarnings("unchecked")
public class FragmentFamiliarFaceExistingProfileBindingImpl extends FragmentFamiliarFaceExistingProfileBinding {

    /**
     * Maps layout view ids to binding slots. Only these four views get slots, and slot 0 is the
     * root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_appbar, 1);
        sViewsWithIds.put(R.id.multiple_swipe_refresh, 2);
        sViewsWithIds.put(R.id.view_line, 3);
        sViewsWithIds.put(R.id.button_upgrade, 4);
    }

    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll replaces it with the
     * single 0x1 bit.
     */
    public long mDirtyFlags = -1L;

    public FragmentFamiliarFaceExistingProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: root at 0, plus the four id-mapped views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    /**
     * Slots 1 and 3 (app bar and divider line) are found but not kept in any field.
     */
    private FragmentFamiliarFaceExistingProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ButtonProgressBarView) bindings[4]
            , (MultipleSwipeRefreshView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, once all fields are assigned, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit this binding has, since it declares no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that executeBindings uses to clear them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variable id is handled here, yet the method still reports true for any id and any
        // value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change ever triggers a rebind from here.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step, because no view here depends on data.
            mDirtyFlags = 0;
        }
    }
}
