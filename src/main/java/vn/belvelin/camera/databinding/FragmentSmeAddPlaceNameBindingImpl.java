/*
 * Supplies the concrete binding for the add-place-name screen. The public constructor has
 * ViewDataBinding.mapBindings fill a six-slot array, with the root in slot 0 and sViewsWithIds
 * placing five views by id. The private constructor hands slots 3, 5, 1 and 2 to the superclass as
 * input, button, toolbar and header. There are no variables, so the dirty flag alone tracks a
 * pending bind: invalidateAll sets it and executeBindings clears it.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;
import vn.belvelin.camera.widgets.textview.MyHeaderTextView;
import vn.belvelin.camera.widgets.toolbar.MyToolbar;

public class FragmentSmeAddPlaceNameBindingImpl extends FragmentSmeAddPlaceNameBinding {

    /**
     * Slot numbers must agree with the casts below. The place input maps to 3 and is read back as
     * the MyInputLayoutV2 that the superclass stores.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_toolbar, 1);
        sViewsWithIds.put(R.id.my_tv_header, 2);
        sViewsWithIds.put(R.id.ipl_place, 3);
        sViewsWithIds.put(R.id.coordinator_root, 4);
        sViewsWithIds.put(R.id.my_button, 5);
    }

    public FragmentSmeAddPlaceNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 6: the root slot plus the five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentSmeAddPlaceNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyInputLayoutV2) bindings[3]
            , (MyButtonApp) bindings[5]
            , (MyToolbar) bindings[1]
            , (MyHeaderTextView) bindings[2]
            );
        CoordinatorLayout coordinatorRoot = (CoordinatorLayout) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so that lookups from that view return it.
        setRootTag(root);
        // Leaves one bind pending for the next rebind pass.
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
        // Accepts any id without storing anything, since no variables exist.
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
            // With no expressions to run, a bind only clears the flag.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
