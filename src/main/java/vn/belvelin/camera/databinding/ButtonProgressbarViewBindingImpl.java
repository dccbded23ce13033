/*
 * Binds a layout given as root views, using roots[0] as the main root and filling two slots from
 * view tags without an id map. After the base receives the TextView and the ProgressBar, their
 * tags are cleared and every root gets this binding's tag. No variables are bound, so the 0x1
 * dirty bit only marks a pending pass, which executeBindings clears.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ButtonProgressbarViewBindingImpl extends ButtonProgressbarViewBinding  {

    public ButtonProgressbarViewBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, null, null));
    }
    private ButtonProgressbarViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0 is button and slot 1 is progressbar.
        super(bindingComponent, roots[0]
            , (TextView) bindings[0]
            , (ProgressBar) bindings[1]
            );
        this.button.setTag(null);
        this.progressbar.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Runs once from the constructor, so a new binding reports pending bindings until its
        // first executeBindings.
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
    public final boolean setVariable(int variableId, Object variable)  {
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

    public long mDirtyFlags = 0xffffffffffffffffL;
}
