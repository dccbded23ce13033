/*
 * Wires two click listeners onto the buttons of the enterprise-name sheet. setLeftClickListener
 * sets dirty bit 1, setRightClickListener sets bit 2 and invalidateAll sets bit 4. Each setter
 * also notifies its own variable id and requests a rebind. executeBindings takes the flags under
 * the lock and applies only the listeners whose own bit or the invalidate bit is set, and the
 * input layout is located by id but not bound.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;

public class BottomSheetReviewOrderEntEnterEnterpriseBindingImpl extends BottomSheetReviewOrderEntEnterEnterpriseBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public BottomSheetReviewOrderEntEnterEnterpriseBindingImpl(DataBindingComponent dataBindingComponent, View rootView) {
        // There are five slots: 0 is the root, 1 and 2 are the tagged left and right buttons, 3 is
        // the title, and 4 is the input layout found through sViewsWithIds.
        this(dataBindingComponent, rootView, mapBindings(dataBindingComponent, rootView, 5, null, sViewsWithIds));
    }

    private BottomSheetReviewOrderEntEnterEnterpriseBindingImpl(DataBindingComponent dataBindingComponent, View rootView, Object[] objects) {
        super(dataBindingComponent, rootView, (AppCompatButton) objects[1], (AppCompatButton) objects[2], (MyInputLayoutV2) objects[4]);
        this.mDirtyFlags = -1L;
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        setRootTag(rootView);
        // Replaces the all-bits start value with bit 4, which both masks below include, so the
        // first pass sets both listeners.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.edt_ent_name, 4);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener onClickListener = this.mLeftClickListener;
        View.OnClickListener onClickListener2 = this.mRightClickListener;
        // Mask 6 means right or invalidate, and mask 5 means left or invalidate. For example, if
        // only setRightClickListener was called, the flags are 2: 2 & 5 is 0, so the left button
        // is skipped, while 2 & 6 is 2, so the right listener is set.
        long j2 = j & 6;
        long j3 = j & 5;
        if (j3 != 0) {
            this.leftButton.setOnClickListener(onClickListener);
        }
        if (j2 != 0) {
            this.rightButton.setOnClickListener(onClickListener2);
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
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Routes each of the two ids to its setter. Any other id returns false.
        if (106 == variableId) {
            setLeftClickListener((View.OnClickListener) value);
        } else if (107 != variableId) {
            return false;
        } else {
            setRightClickListener((View.OnClickListener) value);
        }
        return true;
    }

    @Override // vn.belvelin.camera.databinding.BottomSheetReviewOrderEntEnterEnterpriseBinding
    public final void setLeftClickListener(View.OnClickListener listener) {
        this.mLeftClickListener = listener;
        // Uses OR rather than assignment, so a pending right-listener bit or invalidate bit
        // survives.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override // vn.belvelin.camera.databinding.BottomSheetReviewOrderEntEnterEnterpriseBinding
    public final void setRightClickListener(View.OnClickListener listener) {
        this.mRightClickListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
