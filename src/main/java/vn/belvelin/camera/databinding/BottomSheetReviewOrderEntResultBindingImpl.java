/*
 * Binds the title and the left-button visibility of the result sheet. setLeftButtonVisible sets
 * dirty bit 1, setTitle sets bit 2 and invalidateAll sets bit 4, and each one requests a rebind.
 * executeBindings takes the flags under the lock and updates only what changed. The content text
 * view is only located by id and gets no bound value here.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.button.MyTwoButtonApp;

public class BottomSheetReviewOrderEntResultBindingImpl extends BottomSheetReviewOrderEntResultBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public BottomSheetReviewOrderEntResultBindingImpl(DataBindingComponent dataBindingComponent, View rootView) {
        // There are four slots: 0 is the root, 1 is the tagged title view, 2 is the tagged
        // two-button row, and 3 is the content view found through sViewsWithIds.
        this(dataBindingComponent, rootView, mapBindings(dataBindingComponent, rootView, 4, null, sViewsWithIds));
    }

    private BottomSheetReviewOrderEntResultBindingImpl(DataBindingComponent dataBindingComponent, View rootView, Object[] objects) {
        // The base constructor takes content before title, so slot 3 goes third and slot 1 goes
        // last.
        super(dataBindingComponent, rootView, (MyTwoButtonApp) objects[2], (TextView) objects[3], (TextView) objects[1]);
        this.mDirtyFlags = -1L;
        ((RelativeLayout) objects[0]).setTag(null);
        this.myTwoButton.setTag(null);
        this.titleView.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_content, 3);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        boolean z;
        String str;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean bool2 = this.mLeftButtonVisible;
        String str2 = this.mTitle;
        long j2 = j & 5;
        if (j2 != 0) {
            // safeUnbox turns a null flag into false.
            z = ViewDataBinding.safeUnbox(bool2);
            str = str2;
        } else {
            str = str2;
            z = false;
        }
        // Mask 5 means visibility or invalidate, and mask 6 means title or invalidate. For
        // example, setTitle alone leaves the flags at 2: 2 & 5 is 0, so the button is untouched,
        // while 2 & 6 is 2, so the title is set.
        long j3 = j & 6;
        if (j2 != 0) {
            this.myTwoButton.setVisibleButtonLeft(z);
        }
        if (j3 != 0) {
            TextViewBindingAdapter.setText(this.titleView, str);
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
            // This is assigned rather than ORed, because bit 4 alone already selects every update,
            // so earlier pending bits add nothing.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Any id other than the two handled ones returns false.
        if (129 == variableId) {
            setLeftButtonVisible((Boolean) value);
        } else if (153 != variableId) {
            return false;
        } else {
            setTitle((String) value);
        }
        return true;
    }

    @Override // vn.belvelin.camera.databinding.BottomSheetReviewOrderEntResultBinding
    public final void setLeftButtonVisible(Boolean visible) {
        this.mLeftButtonVisible = visible;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override // vn.belvelin.camera.databinding.BottomSheetReviewOrderEntResultBinding
    public final void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
