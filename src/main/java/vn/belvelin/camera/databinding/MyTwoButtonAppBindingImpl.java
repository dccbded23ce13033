/*
 * Binds the two-button layout so that the enabled flag drives one call on endButton. setIsEnabled
 * stores the flag and schedules a rebind. executeBindings then negates the flag, treating null as
 * false, and passes the result to BindingAdaptersKt.setHiddenDeferred. startButton gets no
 * binding.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import vn.belvelin.camera.utils.binding.BindingAdaptersKt;
import vn.belvelin.camera.widgets.button.MyButtonApp;

public class MyTwoButtonAppBindingImpl extends MyTwoButtonAppBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only my_button_end is placed by id, at slot 2; slots 0 and 1 come from binding tags.
        sViewsWithIds.put(R.id.my_button_end, 2);
    }

    public MyTwoButtonAppBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private MyTwoButtonAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the view with id my_button_end, becomes startButton, and slot 1 becomes
        // endButton, which is the view the enabled flag controls.
        super(bindingComponent, root
            , (MyButtonApp) bindings[2]
            , (MyButtonApp) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.endButton.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass runs the adapter even if setIsEnabled is
        // never called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // 160 is the id for isEnabled; any other id returns false.
        if (160 == variableId) {
            setIsEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setIsEnabled(Boolean enabled) {
        this.mIsEnabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(160);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean notEnabled = false;
        Boolean enabled = this.mIsEnabled;
        // Either bit (mask 0x3) recomputes the value. Example: a null enabled unboxes to false, so
        // notEnabled is true; an enabled value of true gives false.
        if ((dirtyFlags & 0x3L) != 0) {
            notEnabled = !ViewDataBinding.safeUnbox(enabled);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setHiddenDeferred(this.endButton, notEnabled);
        }
    }

    // bit 0: enabled changed, bit 1: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
