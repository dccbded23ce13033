/*
 * Concrete binding for the Wi-Fi password entry screen. One mapBindings pass collects the root
 * linear layout, a nested scroll view, an inner linear layout, the input layout and the button,
 * and the last two go to the parent. The class keeps only a dirty flag, since the layout binds no
 * data.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;

public class FragmentConfigAddPwWifiBindingImpl extends FragmentConfigAddPwWifiBinding {

    /**
     * Slot 0 is the root, so the four ids fill slots 1 to 4, with input_layout in bindings[3] and
     * my_button in bindings[4].
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsv_layout, 1);
        sViewsWithIds.put(R.id.view_root, 2);
        sViewsWithIds.put(R.id.input_layout, 3);
        sViewsWithIds.put(R.id.my_button, 4);
    }

    public FragmentConfigAddPwWifiBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 5 sizes the array for the root plus four mapped ids; with 4, bindings[4] would fall
        // outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentConfigAddPwWifiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyInputLayoutV2) bindings[3]
            , (MyButtonApp) bindings[4]
            );
        NestedScrollView scrollView = (NestedScrollView) bindings[1];
        LinearLayout rootLayout = (LinearLayout) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so the library can look it up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the flag to 1 under the lock, then requestRebind schedules executeBindings.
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
            // Accepts any id and value and reports true, since no variables exist to store.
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
    /**
     * Starts at all ones and is set to 1 by the constructor's invalidateAll call; executeBindings
     * later clears it to 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
