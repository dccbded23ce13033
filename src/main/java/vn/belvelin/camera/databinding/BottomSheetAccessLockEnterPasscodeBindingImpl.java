/*
 * Maps the passcode sheet's views into the superclass fields and keeps only a dirty flag, because
 * the layout exposes no variables. Construction maps three slots, clears the root's tag, tags the
 * root with this binding and calls invalidateAll. executeBindings then just clears the flag, after
 * which hasPendingBindings returns false.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.pinEntry.MyPasscodeLayout;

public class BottomSheetAccessLockEnterPasscodeBindingImpl extends BottomSheetAccessLockEnterPasscodeBinding {

    /**
     * The title goes to slot 1 and the passcode layout to slot 2; slot 0 is the root
     * ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.my_passcode_layout, 2);
    }

    /**
     * Starts at -1, all bits set; the constructor's invalidateAll resets it to 0x1.
     */
    public long dirtyFlags = -1;

    public BottomSheetAccessLockEnterPasscodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private BottomSheetAccessLockEnterPasscodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyPasscodeLayout) bindings[2]
            , (TextView) bindings[1]
            );

        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);

        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable is stored; every id returns true.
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
            dirtyFlags = 0;
        }
    }
}
