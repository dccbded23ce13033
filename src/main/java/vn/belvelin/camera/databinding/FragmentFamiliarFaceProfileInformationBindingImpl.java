/*
 * Binds the profile information layout, which has no variables, so the class only maps views and
 * tracks one dirty bit. The constructor fills a seven-slot array from six id-mapped views plus the
 * root, and keeps slots 2, 6, 3 and 5 as the app bar, save button, swipe refresh and divider. It
 * then tags the root and starts a full rebind. executeBindings only clears the flag, because no
 * data reaches any view.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.appbar.MyAppbarLayout;
import vn.belvelin.camera.widgets.button.ButtonProgressBarView;
import vn.belvelin.camera.widgets.swipe.MultipleSwipeRefreshView;

public class FragmentFamiliarFaceProfileInformationBindingImpl extends FragmentFamiliarFaceProfileInformationBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Six ids take slots 1 to 6. The two coordinator views at slots 1 and 4 are found but not
        // kept in any field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator_profile_info, 1);
        sViewsWithIds.put(R.id.appbar_profile_info, 2);
        sViewsWithIds.put(R.id.multiple_swipe_refresh, 3);
        sViewsWithIds.put(R.id.coordinator_snack_bar, 4);
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.button_save_profile, 6);
    }

    /**
     * Begins at -1 until the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentFamiliarFaceProfileInformationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: root at 0 plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentFamiliarFaceProfileInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyAppbarLayout) bindings[2]
            , (ButtonProgressBarView) bindings[6]
            , (MultipleSwipeRefreshView) bindings[3]
            , (View) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be found later from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, since no variables are declared.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that executeBindings uses to clear the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No id is handled, yet true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No watched fields, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole binding step here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
