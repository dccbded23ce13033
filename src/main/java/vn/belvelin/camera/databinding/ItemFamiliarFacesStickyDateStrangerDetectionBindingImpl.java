/*
 * Binds a StrangerDetection.StickyDate to the date label by calling
 * StrangerDetectionKt.setStickyDateText. setStickyDate stores the value, sets dirty bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the flags under
 * the object lock and calls the helper if either bit was set. Three views are collected from the
 * layout: the root ConstraintLayout in slot 0, the date label in slot 1 and the id-mapped view in
 * slot 2.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import vn.belvelin.camera.domain.entities.familiarFaces.StrangerDetection;
import vn.belvelin.camera.domain.entities.familiarFaces.StrangerDetectionKt;

public class ItemFamiliarFacesStickyDateStrangerDetectionBindingImpl extends ItemFamiliarFacesStickyDateStrangerDetectionBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views listed here are found by their id rather than a binding tag; view_shadow goes to
        // slot 2.
        sViewsWithIds.put(R.id.view_shadow, 2);
    }

    public ItemFamiliarFacesStickyDateStrangerDetectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 3 must match the highest slot used plus one, here slot 2 from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemFamiliarFacesStickyDateStrangerDetectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textDate.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first pass runs the helper with whatever date is
        // present, possibly null.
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
        // Accepts variable id 139 only; other ids return false and leave the binding unchanged.
        if (139 == variableId) {
            setStickyDate((StrangerDetection.StickyDate) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setStickyDate(StrangerDetection.StickyDate StickyDate) {
        this.mStickyDate = StickyDate;
        // Shares the object lock with executeBindings, so setting the bit and taking the flags
        // cannot interleave.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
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
            // Copy then clear under the lock; a later setter call sets new bits and schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StrangerDetection.StickyDate stickyDate = mStickyDate;

        // No null check here: a null stickyDate goes straight to setStickyDateText.
        if ((dirtyFlags & 0x3L) != 0) {
                StrangerDetectionKt.setStickyDateText(this.textDate, stickyDate);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stickyDate
        flag 1 (0x2L): null
    flag mapping end*/
}
