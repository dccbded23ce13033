package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ftel.cmr.camera.R;

import vn.belvelin.camera.domain.entities.common.Dialog;

public class DialogShareMomentBindingImpl extends DialogShareMomentBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the loading view is found by its id; slots 1 and 2 are tagged views that take bound
        // text.
        sViewsWithIds.put(R.id.loading, 3);
    }

    public long mDirtyFlags = -1L;

    public DialogShareMomentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogShareMomentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[2], (TextView) bindings[1]);
        this.shareButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full rebind bit and 0x1 is the dialog bit; the binding pass tests 0x3, so
            // either one refreshes both texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The id is 55 here, not 54 as in the other dialog binding, so the two ids cannot be
        // swapped.
        if (55 == variableId) {
            setDialog((Dialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setDialog(Dialog Dialog) {
        this.mDialog = Dialog;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields
        Dialog dialog = this.mDialog;
        // Values
        String dialogRightTitle = null;
        String dialogNormalTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null dialog sets both texts to null, which clears them.
            if (dialog != null) {
                dialogRightTitle = dialog.getTextRight();
                dialogNormalTitle = dialog.getTextTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The button takes rightTitle and the content takes normalTitle.
            TextViewBindingAdapter.setText(this.shareButton, dialogRightTitle);
            TextViewBindingAdapter.setText(this.contentText, dialogNormalTitle);
        }
    }
}
