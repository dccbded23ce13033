/*
 * Supplies the concrete binding for the password screen. The public constructor has
 * ViewDataBinding.mapBindings fill an eight-slot array, with the root in slot 0 and sViewsWithIds
 * placing the other seven views by id. The private constructor passes six of them to the
 * superclass in its parameter order. With no variables, invalidateAll marks a bind pending and
 * executeBindings only clears that mark.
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

public class FragmentSignUpPasswordBindingImpl extends FragmentSignUpPasswordBinding {

    /**
     * The two password inputs sit in slots 3 and 4. Both are cast to MyInputLayoutV2, so
     * exchanging those numbers would not fail at run time but would switch the fields.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.text_header, 2);
        sViewsWithIds.put(R.id.ipl_pw, 3);
        sViewsWithIds.put(R.id.ipl_re_pw, 4);
        sViewsWithIds.put(R.id.coordinator_snack_bar, 5);
        sViewsWithIds.put(R.id.button_progress, 6);
        sViewsWithIds.put(R.id.text_helper, 7);
    }

    public FragmentSignUpPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 8: the root in slot 0 plus the seven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentSignUpPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ButtonProgressBarView) bindings[6]
            , (MyInputLayoutV2) bindings[3]
            , (MyInputLayoutV2) bindings[4]
            , (MyHeaderTextView) bindings[2]
            , (TextView) bindings[7]
            , (MyToolbar) bindings[1]
            );
        CoordinatorLayout snackBarCoordinator = (CoordinatorLayout) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so that a lookup from the root view finds it.
        setRootTag(root);
        // Marks the first bind as pending and asks for a rebind.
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
        // No variables are declared, so every id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // A bind only resets the dirty flag, since the layout has no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
