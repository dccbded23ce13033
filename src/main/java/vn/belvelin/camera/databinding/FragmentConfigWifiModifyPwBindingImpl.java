/*
 * Connects the layout's four id-tagged views to the parent class and keeps a dirty flag. The
 * layout declares no variables, so a rebind has nothing to update. Construction maps the view
 * tree, stores the views, clears the root tag and calls invalidateAll, which sets the flag and
 * requests a rebind. executeBindings then resets the flag, and hasPendingBindings reports whether
 * that has happened yet.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.appbar.MyAppbarBannerLayout;
import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;

public class FragmentConfigWifiModifyPwBindingImpl extends FragmentConfigWifiModifyPwBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 4 follow this table and slot 0 is the root, which is why mapBindings is asked
        // for 5 slots.
        sViewsWithIds.put(R.id.my_appbar, 1);
        sViewsWithIds.put(R.id.tv_name_wifi, 2);
        sViewsWithIds.put(R.id.input_layout, 3);
        sViewsWithIds.put(R.id.my_button, 4);
    }

    public long mDirtyFlags = -1L;

    public FragmentConfigWifiModifyPwBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentConfigWifiModifyPwBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot to match the parent's parameter order: slot 3 is the input
        // layout, 1 the app bar, 4 the button and 2 the text view.
        super(bindingComponent, root, (MyInputLayoutV2) bindings[3], (MyAppbarBannerLayout) bindings[1], (MyButtonApp) bindings[4], (TextView) bindings[2]);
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
