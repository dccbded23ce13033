/*
 * Fills the empty-state item from an AppEmpty: its drawable id goes to the icon, its content id to
 * the message and its button text id to the button. Construction maps four views, clears their
 * tags and invalidates with bit 0x2, and setAppEmpty marks bit 0x1. Each pass copies and clears
 * the bits under the lock, reads the three resource ids when either bit is set and applies them.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.presentation.entities.app.AppEmpty;
import vn.belvelin.camera.utils.binding.BindingAdaptersKt;

public class ItemMainHomeEmptyBindingImpl extends ItemMainHomeEmptyBinding {

    public long dirtyFlags = -1L;

    public ItemMainHomeEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots found without an id map: the root layout, the icon, the message and the
        // button, as cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    // Receives the views mapped from the layout, index 0 being the root
    private ItemMainHomeEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the button, slot 1 the icon and slot 2 the message, reordered to match the
        // base constructor's parameters.
        super(bindingComponent, root, (Button) bindings[3], (AppCompatImageView) bindings[1], (TextView) bindings[2]);
        actionButton.setTag(null);
        iconView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        messageView.setTag(null);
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
            // Only this id sets the empty state; any other id returns false.
            case 58 :
                setAppEmpty(((AppEmpty) variable));
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setAppEmpty(AppEmpty AppEmpty) {
        this.mAppEmpty = AppEmpty;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id that setVariable handles, then schedules the pass.
        notifyPropertyChanged(58);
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
            // Copies and clears under the lock so a concurrent setAppEmpty is kept for the next
            // pass.
            this.dirtyFlags = 0;
        }
        int appEmptyDrawableRes = 0;
        int appEmptyBtnTextResId = 0;
        int appEmptyContentResId = 0;
        AppEmpty appEmpty = mAppEmpty;

        if ((dirtyFlags & 0x3L) != 0) {
                // Without an AppEmpty the three ids stay at 0 and are passed on as 0.
                if (appEmpty != null) {
                    appEmptyDrawableRes = appEmpty.getDrawableId();
                    appEmptyBtnTextResId = appEmpty.getBtnText();
                    appEmptyContentResId = appEmpty.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The button takes the id through TextView.setText(int), which looks it up as a string
            // resource; the icon and message go through the project's adapters.
            this.actionButton.setText(appEmptyBtnTextResId);
            BindingAdaptersKt.setDrawableResDeferred(this.iconView, appEmptyDrawableRes);
            BindingAdaptersKt.setTextResource(this.messageView, appEmptyContentResId);
        }
    }
}
