/*
 * Attaches a ChooseTopicAdapter to the list view of the topic sheet. setAdapter records the
 * adapter, sets dirty bit 1 and requests a rebind, while invalidateAll sets bit 2 instead. When
 * either bit is set, executeBindings takes the flags under the lock and calls setAdapter on the
 * RecyclerView, passing null if no adapter was given.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import ftel.cmr.camera.R;

import vn.belvelin.camera.ui.reviewOrder.ent.adapter.ChooseTopicAdapter;

public class BottomSheetReviewOrderEntBindingImpl extends BottomSheetReviewOrderEntBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public BottomSheetReviewOrderEntBindingImpl(DataBindingComponent dataBindingComponent, View rootView) {
        // mapBindings fills three slots: slot 0 is the root, slot 1 is the tagged list, and slot 2
        // is the title, found through sViewsWithIds.
        this(dataBindingComponent, rootView, mapBindings(dataBindingComponent, rootView, 3, null, sViewsWithIds));
    }

    private BottomSheetReviewOrderEntBindingImpl(DataBindingComponent dataBindingComponent, View rootView, Object[] objects) {
        super(dataBindingComponent, rootView, (RecyclerView) objects[1]);
        // All bits are set first. invalidateAll then replaces them with bit 2, so the first pass
        // attaches whatever adapter is held, even null.
        this.mDirtyFlags = -1L;
        ((LinearLayout) objects[0]).setTag(null);
        this.list.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_title, 2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ChooseTopicAdapter adapter = this.mAdapter;
        // Mask 3 covers both the setter bit and the invalidate bit. With flags at 0 the
        // RecyclerView is left untouched.
        if ((j & 3) != 0) {
            this.list.setAdapter(adapter);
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
        // Any other variable id returns false, leaving it to the caller.
        if (25 != variableId) {
            return false;
        }
        setAdapter((ChooseTopicAdapter) value);
        return true;
    }

    @Override // vn.belvelin.camera.databinding.BottomSheetReviewOrderEntBinding
    public final void setAdapter(ChooseTopicAdapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
