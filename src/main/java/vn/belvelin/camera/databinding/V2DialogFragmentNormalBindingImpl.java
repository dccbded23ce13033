/*
 * Fills a two-button dialog from a Dialog value and forwards button clicks to a callback. The
 * setters store their value, set a dirty bit and request a rebind. executeBindings copies the four
 * texts into the views when the dialog bit or the full bit is set, and attaches the click
 * listeners only on a full pass. Clicks return through _internalCallbackOnClick, which reads the
 * current callback each time, so the callback needs no rebind.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import vn.belvelin.camera.domain.entities.common.Dialog;
import vn.belvelin.camera.generated.callback.OnClickListener;
import vn.belvelin.camera.ui.dialog.v2.BaseDialogFragment;
import vn.belvelin.camera.utils.binding.BindingAdaptersKt;

public class V2DialogFragmentNormalBindingImpl extends V2DialogFragmentNormalBinding implements OnClickListener.Listener {

    /**
     * Each listener is built once and reused across passes; its id tells the buttons apart in
     * _internalCallbackOnClick.
     */
    public final OnClickListener mCallback3;
    public final OnClickListener mCallback2;

    public V2DialogFragmentNormalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots, all filled from layout tags because no id map is given.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private V2DialogFragmentNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.bodyView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so they exist when the first pass attaches them.
        mCallback3 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it alone attaches the listeners, and through the 0x5
                // mask it also sets the texts.
                mDirtyFlags = 0x4L;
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
        // 54 and 16 are the ids the two setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (54 == variableId) {
            setDialog((Dialog) variable);
        }
        else if (16 == variableId) {
            setCallback((BaseDialogFragment.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setCallback(BaseDialogFragment.Callback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, because clicks read mCallback directly;
            // setting the bit still makes hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public final void setDialog(Dialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a setter running afterwards keeps its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Dialog dialog = this.mDialog;
        java.lang.String dialogTextLeft = null;
        java.lang.String dialogTextTitle = null;
        java.lang.String dialogTextRight = null;
        java.lang.String dialogTextContent = null;

        // Example: setDialog(null) gives 0x1; 0x1 & 0x5 is nonzero but dialog is null, so all four
        // texts stay null and the views below receive null text.
        if ((dirtyFlags & 0x5L) != 0) {
                if (dialog != null) {
                    dialogTextLeft = dialog.getTextLeft();
                    dialogTextTitle = dialog.getTextTitle();
                    dialogTextRight = dialog.getTextRight();
                    dialogTextContent = dialog.getTextContent();
                }
        }
        // Only a full pass reaches here, so the listeners are attached once, not on every dialog
        // change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.primaryButton.setOnClickListener(mCallback2);
            this.secondaryButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The left text goes to the primary button and the right text to the secondary one,
            // matching onLeftClick and onRightClick below.
            TextViewBindingAdapter.setText(this.primaryButton, dialogTextLeft);
            BindingAdaptersKt.bindText(this.primaryButton, dialogTextLeft);
            TextViewBindingAdapter.setText(this.secondaryButton, dialogTextRight);
            BindingAdaptersKt.bindText(this.secondaryButton, dialogTextRight);
            TextViewBindingAdapter.setText(this.bodyView, dialogTextContent);
            BindingAdaptersKt.bindText(this.bodyView, dialogTextContent);
            TextViewBindingAdapter.setText(this.titleView, dialogTextTitle);
            BindingAdaptersKt.bindText(this.titleView, dialogTextTitle);
        }
    }

    // Click callbacks: 1 is the primary button, 2 the secondary button
    @Override
    public final void _internalCallbackOnClick(int callbackId) {
        switch(callbackId) {
            case 2: {
                // A null callback makes the click do nothing.
                BaseDialogFragment.Callback callback = this.mCallback;
                if (callback != null) {
                    callback.onRightClick();
                }
                break;
            }
            case 1: {
                BaseDialogFragment.Callback callback = this.mCallback;
                if (callback != null) {
                    callback.onLeftClick();
                }
                break;
            }
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the flags to 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
