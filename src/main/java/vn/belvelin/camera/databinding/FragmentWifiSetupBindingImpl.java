/*
 * Binds a LinearLayout root holding a toolbar, view switcher, Wi-Fi name text, input layout,
 * support view and button, all six passed to the superclass as fields. mapBindings returns a
 * seven-slot array with the root in slot 0, and each later slot is cast to the type the superclass
 * expects. Rebind state is one dirty-flag word that invalidateAll sets and executeBindings clears
 * under this object's lock.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;
import vn.belvelin.camera.widgets.toolbar.MyToolbar;
import vn.belvelin.camera.widgets.wifiSupport.MyWifiSupportView;

public class FragmentWifiSetupBindingImpl extends FragmentWifiSetupBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow layout ids, not field order: my_button is slot 6 though button is the
        // superclass's first view parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_toolbar, 1);
        sViewsWithIds.put(R.id.view_switcher, 2);
        sViewsWithIds.put(R.id.tv_name_wifi, 3);
        sViewsWithIds.put(R.id.my_input, 4);
        sViewsWithIds.put(R.id.my_view_support, 5);
        sViewsWithIds.put(R.id.my_button, 6);
    }

    public FragmentWifiSetupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentWifiSetupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view at any slot whose class does not match its cast, such as a plain Button at slot
        // 6, fails construction with a ClassCastException.
        super(bindingComponent, root, (MyButtonApp) bindings[6]
            , (MyInputLayoutV2) bindings[4]
            , (MyToolbar) bindings[1]
            , (MyWifiSupportView) bindings[5]
            , (TextView) bindings[3]
            , (ViewSwitcher) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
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
        // The value is not stored; true comes back for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing to 0 ends the pending state that hasPendingBindings reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
