/*
 * Binds a dialog layout (title, message, two buttons, an inner row and a progress bar) to three
 * variables: a Dialog whose texts fill the views, a callback that receives button clicks, and a
 * loading flag that switches enablement and visibility. Each setter stores its value, sets one
 * dirty bit and requests a rebind. executeBindings later copies and clears the bits under the
 * lock, then updates only the views tied to the bits that were set. Clicks arrive through two
 * OnClickListener objects that call _internalCallbackOnClick with their source ids, and the
 * callback is read at click time.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import vn.belvelin.camera.domain.entities.common.Dialog;
import vn.belvelin.camera.generated.callback.OnClickListener;
import vn.belvelin.camera.ui.dialog.v2.BaseDialogFragment;
import vn.belvelin.camera.utils.binding.BindingAdaptersKt;

/**
 * Dirty bits are 0x1 for dialog, 0x2 for callback, 0x4 for loading and 0x8 for a full refresh, so
 * setting all three variables plus a full refresh gives 0xF.
 */
public class DialogChangeLanguageFragmentBindingImpl extends DialogChangeLanguageFragmentBinding implements OnClickListener.Listener {

    /**
     * Listener with source id 1, attached to the negative button; id 2 goes to the positive
     * button. Both are created once and reused on every rebind.
     */
    public final OnClickListener mCallback2;
    public final OnClickListener mCallback3;
    /**
     * Inner LinearLayout from slot 1. It is kept in a field because the loading flag drives its
     * visibility and the base class has no field for it.
     */
    public final LinearLayout mboundView2;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;

    public DialogChangeLanguageFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots are filled by scanning the view tree for binding tags. No includes and no
        // id-only views are mapped, so every bound view must carry a tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private DialogChangeLanguageFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout tags: 4 negative, 5 positive, 6 progress, 3 title, 2
        // message. Clearing each tag afterwards keeps it from being read as a binding tag again.
        super(bindingComponent, root, (Button) bindings[4], (Button) bindings[5], (ProgressBar) bindings[6], (TextView) bindings[3], (TextView) bindings[2]);
        this.negativeButton.setTag(null);
        this.positiveButton.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView2 = (LinearLayout) bindings[1];
        this.mboundView2.setTag(null);
        this.progressBar.setTag(null);
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending variable bits are dropped. This loses nothing,
            // because 0x8 alone matches every mask checked in executeBindings (0x9, 0xc and 0x8).
            mDirtyFlags = 0x8L;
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
        // Ids 54, 16 and 85 are the same ids each setter passes to notifyPropertyChanged. An
        // unknown id returns false, so the caller can tell the variable was not taken.
        if (54 == variableId) {
            setDialog((Dialog) variable);
        } else if (16 == variableId) {
            setCallback((BaseDialogFragment.Callback) variable);
        } else if (85 == variableId) {
            setLoading((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setDialog(Dialog Dialog) {
        this.mDialog = Dialog;
        synchronized (this) {
            // Setters OR in their bit under the lock, so bits from concurrent calls all survive
            // until the next executeBindings takes the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final void setCallback(BaseDialogFragment.Callback Callback) {
        this.mCallback = Callback;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void setLoading(Boolean Loading) {
        this.mLoading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter called while the views
        // are updating sets a fresh bit and schedules another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields
        Dialog dialog = mDialog;
        Boolean loading = mLoading;
        // Values
        boolean androidxDatabindingViewDataBindingSafeUnboxLoading = false;
        boolean notLoading = false;
        String dialogLeftTitle = null;
        String dialogNormalTitle = null;
        String dialogRightTitle = null;
        String dialogNormalContent = null;

        // Mask 0x9 matches a dialog change or a full refresh. A null dialog leaves all four
        // strings null, which clears the texts below.
        if ((dirtyFlags & 0x9L) != 0) {
            if (dialog != null) {
                dialogLeftTitle = dialog.getTextLeft();
                dialogNormalTitle = dialog.getTextTitle();
                dialogRightTitle = dialog.getTextRight();
                dialogNormalContent = dialog.getTextContent();
            }
        }
        // safeUnbox turns a null loading value into false, so an unset flag acts as not loading.
        // Example: setLoading(true) sets 0x4; 0x4 & 0xc is nonzero, so loading becomes true and
        // notLoading false, which disables both buttons.
        if ((dirtyFlags & 0xcL) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxLoading = ViewDataBinding.safeUnbox(loading);
            notLoading = !androidxDatabindingViewDataBindingSafeUnboxLoading;
        }
        // Listeners are attached only on a full refresh because they never change. The callback
        // bit 0x2 triggers no view work, since clicks read mCallback when they happen.
        if ((dirtyFlags & 0x8L) != 0) {
            this.negativeButton.setOnClickListener(mCallback2);
            this.positiveButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Each view first gets its string and then the same string goes to setHiddenIfEmpty,
            // so the text and that adapter always see one value.
            TextViewBindingAdapter.setText(this.negativeButton, dialogLeftTitle);
            BindingAdaptersKt.setHiddenIfEmpty(this.negativeButton, dialogLeftTitle);
            TextViewBindingAdapter.setText(this.positiveButton, dialogRightTitle);
            BindingAdaptersKt.setHiddenIfEmpty(this.positiveButton, dialogRightTitle);
            TextViewBindingAdapter.setText(this.titleView, dialogNormalContent);
            BindingAdaptersKt.setHiddenIfEmpty(this.titleView, dialogNormalContent);
            TextViewBindingAdapter.setText(this.messageView, dialogNormalTitle);
            BindingAdaptersKt.setHiddenIfEmpty(this.messageView, dialogNormalTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Both buttons and the progress bar take the inverse of loading, while the inner
            // layout takes loading itself, so all four follow one value.
            BindingAdaptersKt.setEnabledSafe(this.negativeButton, notLoading);
            BindingAdaptersKt.setEnabledSafe(this.positiveButton, notLoading);
            BindingAdaptersKt.setVisibilityDeferred(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxLoading);
            BindingAdaptersKt.setHiddenDeferred(this.progressBar, notLoading);
        }
    }

    // Dispatches clicks: 1 is the left button, 2 the right one.
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        switch (sourceId) {
            case 1: {
                // The callback is read into a local and null-checked, so a click before
                // setCallback, or after a null callback is set, does nothing.
                BaseDialogFragment.Callback callback = mCallback;
                if (callback != null) {
                    callback.onLeftClick();
                }
                break;
            }
            case 2: {
                BaseDialogFragment.Callback callback = mCallback;
                if (callback != null) {
                    callback.onRightClick();
                }
                break;
            }
        }
    }
}
