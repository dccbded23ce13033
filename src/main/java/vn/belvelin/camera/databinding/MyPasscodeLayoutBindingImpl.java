/*
 * Locates the pin entry field and the hint text by binding tag, clears the tags and stores the
 * binding on the root. There are no variables, so invalidating sets one bit and each pass only
 * clears it.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.pinEntry.PinEntryEditText;

public class MyPasscodeLayoutBindingImpl extends MyPasscodeLayoutBinding  {

    public long mDirtyFlags = -1L;

    public MyPasscodeLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // Two slots: 0 holds the PinEntryEditText and 1 the hint TextView.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, null, null));
    }
    private MyPasscodeLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , (PinEntryEditText) bindings[0]
            , (TextView) bindings[1]
            );
        // Clearing the binding tags frees the views' tags for other code.
        this.passcodeInput.setTag(null);
        this.hintText.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit is all this class tracks; any nonzero value reads as pending.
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
            // Returns true for every id, so nothing is reported as unknown and nothing is stored.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no expressions, the pass only resets the mask.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
