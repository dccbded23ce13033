/*
 * Binds a Moment.StickyDate to the date label by handing both to BindingAdaptersKt.setStickyDate.
 * setStickyDate stores the value, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit
 * 0x2. executeBindings takes and clears the flags under the object lock and calls the helper
 * whenever either bit is set. Three views are collected from the layout: the root
 * ConstraintLayout, the date label and a view found by id.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import vn.belvelin.camera.domain.entities.Moment;
import vn.belvelin.camera.utils.binding.BindingAdaptersKt;

public class ItemFamiliarFacesStickyDateMemberVideosBindingImpl extends ItemFamiliarFacesStickyDateMemberVideosBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views listed here are found by their id rather than by a binding tag; view_shadow is
        // placed in slot 2 of the mapped array.
        sViewsWithIds.put(R.id.view_shadow, 2);
    }

    public ItemFamiliarFacesStickyDateMemberVideosBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array: slot 0 the root layout, slot 1 the date label,
        // slot 2 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemFamiliarFacesStickyDateMemberVideosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textDate.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first executeBindings calls the helper even if no date
        // was set.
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
        // Only variable id 139 is accepted; other ids return false with no change.
        if (139 == variableId) {
            setStickyDate((Moment.StickyDate) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setStickyDate(Moment.StickyDate StickyDate) {
        this.mStickyDate = StickyDate;
        // Set under the lock executeBindings reads under, so the bit cannot be cleared before the
        // pending pass sees it.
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
            // Snapshot then clear in one locked step; later setter calls mark a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Moment.StickyDate stickyDate = mStickyDate;

        // No null check here: a null stickyDate is passed to the helper, which must handle it.
        if ((dirtyFlags & 0x3L) != 0) {
                BindingAdaptersKt.setStickyDate(this.textDate, stickyDate);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stickyDate
        flag 1 (0x2L): null
    flag mapping end*/
}
