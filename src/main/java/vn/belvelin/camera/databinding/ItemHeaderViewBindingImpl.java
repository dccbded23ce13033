/*
 * Binds a header item whose root view is itself the header text view. The layout has no variables,
 * so binding only tracks and clears one dirty bit. The constructor maps the root, clears its tag,
 * registers the binding on the root and then invalidates, which schedules a single pass of
 * executeBindings.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.textview.MyHeaderTextView;

public class ItemHeaderViewBindingImpl extends ItemHeaderViewBinding {

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    public ItemHeaderViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Only one slot is mapped, so slot 0 is the root and is cast straight to the header text
        // view type.
        super(bindingComponent, root, (MyHeaderTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        headerTextView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound here; clearing the flag is the whole pass, after which
            // hasPendingBindings returns false.
            dirtyFlags = 0;
        }
    }
}
