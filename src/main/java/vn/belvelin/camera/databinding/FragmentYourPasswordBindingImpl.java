/*
 * Binds a LinearLayout root with a toolbar, header, password input, snackbar coordinator, continue
 * button and helper text; all but the coordinator become superclass fields. mapBindings fills a
 * seven-slot array, and the private constructor passes it on in the superclass's mixed argument
 * order of root, helper text, component, then views. A single dirty flag under this object's lock
 * records whether executeBindings still has to run.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.button.ButtonProgressBarView;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;
import vn.belvelin.camera.widgets.textview.MyHeaderTextView;
import vn.belvelin.camera.widgets.toolbar.MyToolbar;

public class FragmentYourPasswordBindingImpl extends FragmentYourPasswordBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 6 (text_helper) is the highest, so the array size below is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.text_header, 2);
        sViewsWithIds.put(R.id.ipl_pw, 3);
        sViewsWithIds.put(R.id.coordinator_snack_bar, 4);
        sViewsWithIds.put(R.id.button_continue, 5);
        sViewsWithIds.put(R.id.text_helper, 6);
    }

    public FragmentYourPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentYourPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is the helper text passed second, right after the root; the remaining views go in
        // order button 5, input 3, header 2, toolbar 1.
        super(root, (TextView) bindings[6], bindingComponent, (ButtonProgressBarView) bindings[5]
            , (MyInputLayoutV2) bindings[3]
            , (MyHeaderTextView) bindings[2]
            , (MyToolbar) bindings[1]
            );
        // view with an id but no field; only its type is checked
        CoordinatorLayout snackBarLayout = (CoordinatorLayout) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from the view.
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
        // Always false: no observables are registered, so none can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
