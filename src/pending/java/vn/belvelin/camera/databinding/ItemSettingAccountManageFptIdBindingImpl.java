package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import kotlin.jvm.functions.Function0;

import vn.belvelin.camera.generated.callback.OnClickListener;
import vn.belvelin.camera.presentation.entities.auth.Account;

/**
 * Binds the enabled state from ItemSso and forwards root clicks to the click action.
 */
public class ItemSettingAccountManageFptIdBindingImpl extends ItemSettingAccountManageFptIdBinding implements OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_fpt_id, 1);
    }
    // views
    public final ConstraintLayout mboundView0;
    // listeners
    public final OnClickListener mCallback2;

    public ItemSettingAccountManageFptIdBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots are the root and tv_fpt_id; only the root is kept.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItemSettingAccountManageFptIdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 means full invalidation. It also re-runs the itemSso branch, because
                // the 0x5 mask includes it.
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
        // Ids 88 and 109 must match the ids passed to notifyPropertyChanged in the setters. Any
        // other id returns false.
        if (88 == variableId) {
            setItemSso((Account.ItemSso) variable);
        }
        else if (109 == variableId) {
            setClickAction((Function0) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItemSso(Account.ItemSso ItemSso) {
        this.mItemSso = ItemSso;
        synchronized(this) {
            // Sets flag 0x1 so the enabled state is recomputed on the next bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public final void setClickAction(Function0 ClickAction) {
        this.mClickAction = ClickAction;
        synchronized(this) {
            // Flag 0x2 triggers no view update; clicks read mClickAction when they happen, so the
            // new action applies at once.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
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
            // Take and clear the flags under the lock, so that sets made during the bind stay
            // pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Account.ItemSso itemSso = mItemSso;
        // Defaults to false, so a null itemSso leaves the row disabled.
        boolean itemSsoEnabled = false;

        // Mask 0x5 is itemSso (0x1) plus full invalidation (0x4); a clickAction-only change, 0x2,
        // skips this branch.
        if ((dirtyFlags & 0x5L) != 0) {
                if (itemSso != null) {
                    // read itemSso.enable
                    itemSsoEnabled = itemSso.getEnable();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setEnabled(itemSsoEnabled);
        }
        // The listener is attached only on full invalidation. It is a fixed object, so it never
        // needs to be replaced.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        // clickAction.invoke()
        Function0 clickAction = mClickAction;
        // Reads the field once so that a concurrent set cannot null it between the check and the
        // invoke. A null action makes the click do nothing.
        boolean clickActionJavaLangObjectNull = (((clickAction) != (null)));
        if (clickActionJavaLangObjectNull) {
            clickAction.invoke();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemSso
        flag 1 (0x2L): clickAction
        flag 2 (0x4L): null
    flag mapping end*/
}
