/*
 * Finds the pin entry field, the error text and the title text by binding tag, clears the tags and
 * stores the binding on the root view. There are no variables or expressions, so invalidating sets
 * one bit and each rebind pass only clears it again.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.pinEntry.PinEntryEditText;

public class MyPinEntryLayoutBindingImpl extends MyPinEntryLayoutBinding  {

    public long mDirtyFlags = -1L;

    public MyPinEntryLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // Three slots: 0 is the PinEntryEditText, 1 the error text and 2 the title.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, null, null));
    }
    private MyPinEntryLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , (PinEntryEditText) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clearing the binding tags leaves each view's tag free for other code.
        this.pinEntry.setTag(null);
        this.errorText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The only bit this class sets; any nonzero value makes hasPendingBindings return
                // true.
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
            // Returns true for every id, yet stores nothing.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The pass has nothing to apply and only resets the mask.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
