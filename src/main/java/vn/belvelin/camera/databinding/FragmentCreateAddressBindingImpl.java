/*
 * Collects this layout's views by id and passes them to the parent. There are no variables or
 * expressions, so the binding keeps only a dirty flag. Construction runs mapBindings over four
 * slots, clears the root's tag, links the root to this binding and calls invalidateAll. That sets
 * the flag and requests a rebind, which executeBindings answers by clearing the flag.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;

public class FragmentCreateAddressBindingImpl extends FragmentCreateAddressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The two input layouts sit in slots 1 and 2, address first and then city. The constructor
        // relies on this when it passes them in the same order.
        sViewsWithIds.put(R.id.ipl_address, 1);
        sViewsWithIds.put(R.id.ipl_city, 2);
        sViewsWithIds.put(R.id.my_button, 3);
    }

    public long mDirtyFlags = -1L;

    public FragmentCreateAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentCreateAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MyInputLayoutV2) bindings[1], (MyInputLayoutV2) bindings[2], (MyButtonApp) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A value of 1 makes hasPendingBindings return true until executeBindings runs.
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
