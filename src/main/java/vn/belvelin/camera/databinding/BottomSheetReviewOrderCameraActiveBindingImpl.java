/*
 * Binds the hidden flag of the camera-active sheet to hideableView. setHidden stores the value,
 * sets dirty bit 1 and requests a rebind, while invalidateAll sets bit 2 instead. executeBindings
 * then reads and clears the flags under the object lock, and if either bit is set it passes the
 * negated flag to setHiddenDeferred. The list and title views are only looked up and are never
 * bound.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ftel.cmr.camera.R;

import vn.belvelin.camera.utils.binding.BindingAdaptersKt;

public class BottomSheetReviewOrderCameraActiveBindingImpl extends BottomSheetReviewOrderCameraActiveBinding {

    /**
     * Maps layout view ids to slots in the array that mapBindings builds: the title goes to slot 2
     * and the list to slot 3. Slot 0 is the root, and slot 1 is found through its binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public BottomSheetReviewOrderCameraActiveBindingImpl(DataBindingComponent dataBindingComponent, View rootView) {
        this(dataBindingComponent, rootView, mapBindings(dataBindingComponent, rootView, 4, null, sViewsWithIds));
    }

    private BottomSheetReviewOrderCameraActiveBindingImpl(DataBindingComponent dataBindingComponent, View rootView, Object[] objects) {
        super(dataBindingComponent, rootView, (RecyclerView) objects[3], (TextView) objects[2], (View) objects[1]);
        // Starts with every bit set. invalidateAll below overwrites it with bit 2, which mask 3
        // covers, so the first pass binds the view.
        this.mDirtyFlags = -1L;
        ((LinearLayout) objects[0]).setTag(null);
        this.hideableView.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        boolean z;
        long j;
        synchronized (this) {
            // The flags are read and reset under the lock, so a setHidden that races with this
            // pass is either seen now or leaves bit 1 set for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean hideView = this.mHidden;
        long j2 = j & 3;
        if (j2 != 0) {
            // safeUnbox maps null to false, so a null or false hidden value passes true, and true
            // passes false.
            z = !ViewDataBinding.safeUnbox(hideView);
        } else {
            z = false;
        }
        if (j2 != 0) {
            BindingAdaptersKt.setHiddenDeferred(this.hideableView, z);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        if (161 != variableId) {
            return false;
        }
        setHidden((Boolean) value);
        return true;
    }

    @Override // vn.belvelin.camera.databinding.BottomSheetReviewOrderCameraActiveBinding
    public final void setHidden(Boolean hide) {
        this.mHidden = hide;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
