/*
 * Shows a LockApp.Description in the title view by handing its text resource id to
 * setTextOrFallback. Construction marks bit 0x2, and setDescription marks bit 0x1; both schedule a
 * pass. executeBindings copies the bits and, when either is set, reads the resource id (0 without
 * a description) and applies it.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.presentation.entities.LockApp;
import vn.belvelin.camera.utils.binding.BindingAdaptersKt;

public class ItemLockAppDescriptionBindingImpl extends ItemLockAppDescriptionBinding {

    /**
     * Bit 0x1 means a new description and bit 0x2 a full invalidation; starting at -1 makes
     * hasPendingBindings true at once.
     */
    public long dirtyFlags = -1L;

    public ItemLockAppDescriptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots, the root layout and the title view, are found without an id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // Receives the views mapped from the layout, index 0 being the root
    private ItemLockAppDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Clears the mapping tag from both views before the binding is attached to the root.
        titleView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
        boolean variableSet = true;
        switch(variableId) {
            // Only this id sets the description; any other id returns false.
            case 88 :
                setDescription(((LockApp.Description) variable));
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setDescription(LockApp.Description Description) {
        this.mDescription = Description;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id handled in setVariable, then schedules the pass.
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copies and clears under the lock so a concurrent setDescription marks bits for the
            // next pass rather than losing them.
            this.dirtyFlags = 0;
        }
        int descriptionTextRes = 0;
        LockApp.Description description = mDescription;

        // A null description leaves the id at 0; for example, after setDescription(null) the title
        // receives 0 with a null fallback.
        if ((dirtyFlags & 0x3L) != 0 && description != null) {
            descriptionTextRes = description.getTextRes();
        }
        // Runs for bit 0x1, bit 0x2 or both (0x3 when the description is set before the first
        // pass) and never when the flags are 0.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setTextOrFallback(this.titleView, descriptionTextRes, null);
        }
    }
}
