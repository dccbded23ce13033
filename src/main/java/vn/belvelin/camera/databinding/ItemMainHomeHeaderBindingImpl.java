/*
 * Binds the home header item, whose root is the header label itself. Because there are no
 * variables, it keeps only one dirty bit, which invalidateAll sets and executeBindings clears.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.HeaderLabelHomeView;

public class ItemMainHomeHeaderBindingImpl extends ItemMainHomeHeaderBinding {

    /**
     * Starts with every bit set, so hasPendingBindings is true right after construction.
     */
    public long dirtyFlags = -1L;

    public ItemMainHomeHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Only one slot is mapped, so slot 0 is the root and is cast straight to the header label
        // type.
        super(bindingComponent, root, (HeaderLabelHomeView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        headerLabel.setTag(null);
        setRootTag(root);

        // Schedules one pass; the pass only resets the flag because nothing is bound.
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
            // Clearing the flag makes hasPendingBindings return false until the next
            // invalidateAll.
            dirtyFlags = 0;
        }
    }
}
