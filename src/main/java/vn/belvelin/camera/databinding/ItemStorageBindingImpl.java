/*
 * Binds one storage row to an SdCard.StorageInfo. Setting the info through setVariable or
 * setStorageInfo sets bit 0x1 of mDirtyFlags, notifies property 140 and schedules a rebind.
 * executeBindings takes a snapshot of the flags and clears them under the lock. When the info is
 * non-null, it reads the space string and title resource id from it. It writes them to the two
 * text views whenever bit 0x1 or the full-rebind bit 0x4 is set.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ftel.cmr.camera.R;

import vn.belvelin.camera.presentation.entities.SdCard;
import vn.belvelin.camera.utils.FileUtils;

public class ItemStorageBindingImpl extends ItemStorageBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the divider needs an id lookup. The root and both text views reach slots 0 to 2
        // through their own tags, which the constructor then clears.
        sViewsWithIds.put(R.id.line, 3);
    }

    public ItemStorageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemStorageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.sizeTv.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 alone marks a full rebind; because executeBindings tests the mask 0x5, this
                // refreshes both views even if storageInfo never changed.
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
        if (65 == variableId) {
            // fileUtils is only type-checked, nothing is bound to it
            FileUtils fileUtils = (FileUtils) variable;
        }
        else if (140 == variableId) {
            setStorageInfo((SdCard.StorageInfo) variable);
        }
        else {
            // Unknown ids return false, so the caller learns that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setStorageInfo(SdCard.StorageInfo StorageInfo) {
        this.mStorageInfo = StorageInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        int storageInfoIdResTitle = 0;
        String storageInfoSpace = null;
        synchronized(this) {
            // Snapshot, then clear: a setter that runs after this point sets its bit again and
            // gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SdCard.StorageInfo storageInfo = mStorageInfo;

        // Example: after setStorageInfo alone the flags are 0x1, and 0x1 & 0x5 = 1, so the values
        // are read; after invalidateAll they are 0x4, and 0x4 & 0x5 = 4.
        if ((dirtyFlags & 0x5L) != 0) {
                if (storageInfo != null) {
                    // read storageInfo.space
                    storageInfoSpace = storageInfo.getSpace();
                    // read storageInfo.idResTitle
                    storageInfoIdResTitle = storageInfo.getIdResTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.sizeTv.setText(storageInfoIdResTitle);
            // The adapter skips the write when the new text equals what the view already shows.
            TextViewBindingAdapter.setText(this.titleTv, storageInfoSpace);
        }
    }
    // dirty flag: 0x1L storageInfo changed, 0x4L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
