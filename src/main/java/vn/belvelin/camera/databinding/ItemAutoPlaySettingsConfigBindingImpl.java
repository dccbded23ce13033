/*
 * Binds an auto-play option row that has no variables. The constructor maps four slots, passes
 * three of them to the superclass, clears the root's tag and marks the binding dirty. mDirtyFlags
 * is the only state; invalidateAll sets it to 1 and executeBindings clears it without writing to
 * any view.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

public class ItemAutoPlaySettingsConfigBindingImpl extends ItemAutoPlaySettingsConfigBinding {
    /**
     * tv_config takes slot 1, rb_config slot 2 and v_config slot 3; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_config, 1);
        sViewsWithIds.put(R.id.rb_config, 2);
        sViewsWithIds.put(R.id.v_config, 3);
    }

    public ItemAutoPlaySettingsConfigBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemAutoPlaySettingsConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes radioButton and slot 1 becomes textView, matching the ids above; v_config
        // in slot 3 is looked up but not kept in a field.
        super(bindingComponent, root
                , (ConstraintLayout) bindings[0]
                , (RadioButton) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, matching the 0 passed to the base constructor, so this
     * never requests a rebind.
     */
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


    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
