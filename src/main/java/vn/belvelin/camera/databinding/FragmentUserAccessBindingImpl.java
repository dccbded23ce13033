/*
 * Binds a user-access layout whose only mapped view is its root, a MultipleSwipeRefreshView.
 * mapBindings is given one slot and no id table, so slot 0, the root, becomes the superclass
 * field. The object lock guards mDirtyFlags, which invalidateAll sets to 1 and executeBindings
 * clears.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import vn.belvelin.camera.widgets.swipe.MultipleSwipeRefreshView;

public class FragmentUserAccessBindingImpl extends FragmentUserAccessBinding {

    public FragmentUserAccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With a null id table, no child view is looked up by id; only the root is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentUserAccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MultipleSwipeRefreshView) bindings[0]
            );
        // The field is the root itself, so its tag is cleared directly.
        this.multipleSwipeRefresh.setTag(null);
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
            // Any nonzero value, even the initial all-ones value, means a rebind is pending.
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
