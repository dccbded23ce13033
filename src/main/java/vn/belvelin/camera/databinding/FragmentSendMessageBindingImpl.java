/*
 * Builds the send-message binding from an inflated ConstraintLayout root, and any other root type
 * makes the slot-0 cast throw. A single mapBindings pass places seven views by id into slots 1 to
 * 7: a toolbar, a header text, the input layout, the button and three guidelines. Only the input
 * layout and the button reach the base class, and the rest are cast into locals and kept nowhere.
 * mDirtyFlags, guarded by this object's lock, tracks whether a rebind pass is due.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayout;
import vn.belvelin.camera.widgets.textview.MyHeaderTextView;
import vn.belvelin.camera.widgets.toolbar.MyToolbar;

public class FragmentSendMessageBindingImpl extends FragmentSendMessageBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers do not follow the order of the guideline names: gl_end is 5, gl_begin 6 and
        // gl_center 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_toolbar, 1);
        sViewsWithIds.put(R.id.my_tv_header, 2);
        sViewsWithIds.put(R.id.input_layout, 3);
        sViewsWithIds.put(R.id.my_button, 4);
        sViewsWithIds.put(R.id.gl_end, 5);
        sViewsWithIds.put(R.id.gl_begin, 6);
        sViewsWithIds.put(R.id.gl_center, 7);
    }

    public FragmentSendMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 and the seven ids above at 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentSendMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyInputLayout) bindings[3]
            , (MyButtonApp) bindings[4]
            );
        Guideline beginGuideline = (Guideline) bindings[6];
        Guideline centerGuideline = (Guideline) bindings[7];
        Guideline endGuideline = (Guideline) bindings[5];
        MyToolbar toolbar = (MyToolbar) bindings[1];
        MyHeaderTextView headerTextView = (MyHeaderTextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores the binding as a tag on the root so it can be looked up from the view.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId without keeping the value.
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
