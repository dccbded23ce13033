/*
 * Attaches a ListEnterpriseAdapter to the enterprise selection list. setAdapter stores the
 * adapter, sets dirty bit 1, notifies its variable id and requests a rebind, while invalidateAll
 * sets bit 2. executeBindings takes and clears the flags under the lock and calls setAdapter on
 * the RecyclerView when either bit is set. The title, line and button views are looked up by id
 * but not bound.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import ftel.cmr.camera.R;

import vn.belvelin.camera.ui.reviewOrder.ent.adapter.ListEnterpriseAdapter;
import vn.belvelin.camera.widgets.button.MyButtonApp;

public class BottomSheetReviewOrderEntSelectEnterpriseBindingImpl extends BottomSheetReviewOrderEntSelectEnterpriseBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public BottomSheetReviewOrderEntSelectEnterpriseBindingImpl(DataBindingComponent dataBindingComponent, View rootView) {
        // There are six slots: 0 is the root, 1 is the tagged list, and 2 to 5 come from
        // sViewsWithIds. The button in slot 5 is passed to the base class.
        this(dataBindingComponent, rootView, mapBindings(dataBindingComponent, rootView, 6, null, sViewsWithIds));
    }

    private BottomSheetReviewOrderEntSelectEnterpriseBindingImpl(DataBindingComponent dataBindingComponent, View rootView, Object[] objects) {
        super(dataBindingComponent, rootView, (MyButtonApp) objects[5], (RecyclerView) objects[1]);
        // invalidateAll below overwrites this with bit 2, which mask 3 covers, so the first pass
        // attaches the held adapter, or null if none was set yet.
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
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.line2, 4);
        sViewsWithIds.put(R.id.btn_my_button, 5);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // The snapshot and reset happen in one locked step, so an adapter set during this pass
            // still leaves bit 1 for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ListEnterpriseAdapter adapter = this.mAdapter;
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
        // Other ids return false.
        if (3 != variableId) {
            return false;
        }
        setAdapter((ListEnterpriseAdapter) value);
        return true;
    }

    @Override // vn.belvelin.camera.databinding.BottomSheetReviewOrderEntSelectEnterpriseBinding
    public final void setAdapter(ListEnterpriseAdapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
