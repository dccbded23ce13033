/*
 * Binds this layout by collecting its views once and handing them to the parent class. The layout
 * has no variables or expressions, so a rebind only clears the dirty flag. The constructor walks
 * the view tree through mapBindings. It then calls invalidateAll, which marks the binding dirty
 * and requests a rebind that later runs executeBindings. hasPendingBindings reads the same flag
 * under the same lock.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.appbar.MyAppbarBannerLayout;
import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;

public class FragmentConfigWifiAddNameWifiBindingImpl extends FragmentConfigWifiAddNameWifiBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to its slot in the bindings array. Slot 0 is the root, so three ids need an
        // array of 4 slots.
        sViewsWithIds.put(R.id.my_appbar, 1);
        sViewsWithIds.put(R.id.input_layout, 2);
        sViewsWithIds.put(R.id.my_button, 3);
    }

    public long mDirtyFlags = -1L;

    public FragmentConfigWifiAddNameWifiBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentConfigWifiAddNameWifiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by id, not in array order: slot 2 is the input layout, slot 1 the app
        // bar and slot 3 the button. Changing the id table means changing these indices too.
        super(bindingComponent, root, (MyInputLayoutV2) bindings[2], (MyAppbarBannerLayout) bindings[1], (MyButtonApp) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
