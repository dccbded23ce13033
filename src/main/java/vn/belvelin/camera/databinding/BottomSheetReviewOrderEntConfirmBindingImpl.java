/*
 * Fills the confirmation sheet from a ReviewOrderEntInfo. setInfo stores the info, sets dirty bit
 * 1 and requests a rebind, while invalidateAll sets bit 2. When executeBindings sees either bit,
 * it reads the valid-till, package name, subscription and enterprise name once. It hands each
 * value to setHiddenIfEmpty with its Group and to TextViewBindingAdapter.setText with its text
 * view. The titles, line views, check box and term-policy text are located by id but get no bound
 * values.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ftel.cmr.camera.R;

import vn.belvelin.camera.presentation.entities.ReviewOrderEntInfo;
import vn.belvelin.camera.utils.binding.BindingAdaptersKt;

public class BottomSheetReviewOrderEntConfirmBindingImpl extends BottomSheetReviewOrderEntConfirmBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public BottomSheetReviewOrderEntConfirmBindingImpl(DataBindingComponent dataBindingComponent, View rootView) {
        // mapBindings builds 22 slots. Slot 0 is the root, and slots 1 to 8 alternate text view
        // and Group for company, package, subscription and validity; these are found by binding
        // tag. Slots 9 to 21 come from sViewsWithIds.
        this(dataBindingComponent, rootView, mapBindings(dataBindingComponent, rootView, 22, null, sViewsWithIds));
    }

    private BottomSheetReviewOrderEntConfirmBindingImpl(DataBindingComponent dataBindingComponent, View rootView, Object[] objects) {
        super(dataBindingComponent, rootView, (CheckBox) objects[20], (Group) objects[2], (Group) objects[4], (Group) objects[6], (Group) objects[8], (TextView) objects[1], (TextView) objects[3], (TextView) objects[5], (TextView) objects[21], (TextView) objects[7]);
        // Every bit is set first. invalidateAll below overwrites it with bit 2, so the first pass
        // binds all four pairs.
        this.mDirtyFlags = -1L;
        // The bound views carried binding tags so that mapBindings could find them. Those tags are
        // cleared once the views are mapped.
        this.companyGroup.setTag(null);
        this.packageGroup.setTag(null);
        this.subscriptionGroup.setTag(null);
        this.validTillGroup.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.companyNameView.setTag(null);
        this.packageNameView.setTag(null);
        this.subscriptionView.setTag(null);
        this.validTillView.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.guide_line, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.tv_order_detail, 11);
        sViewsWithIds.put(R.id.tv_title_company, 12);
        sViewsWithIds.put(R.id.line1, 13);
        sViewsWithIds.put(R.id.tv_title_package, 14);
        sViewsWithIds.put(R.id.line2, 15);
        sViewsWithIds.put(R.id.tv_title_subscription, 16);
        sViewsWithIds.put(R.id.line3, 17);
        sViewsWithIds.put(R.id.tv_title_valid_till, 18);
        sViewsWithIds.put(R.id.line4, 19);
        sViewsWithIds.put(R.id.cb_confirm, 20);
        sViewsWithIds.put(R.id.tv_term_policy, 21);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        String str;
        String str2;
        String str3;
        String str4;
        long j;
        // The flags are reset under the lock, so a concurrent setInfo is either seen in this pass
        // or leaves bit 1 for the next one.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ReviewOrderEntInfo info = this.mInfo;
        if ((j & 3) != 0) {
            // A null info leaves all four strings null, so each group and text view is set again
            // with null.
            if (info != null) {
                str = info.getValidTill();
                str2 = info.getPackageName();
                str3 = info.getSubscription();
                str4 = info.getEnterpriseName();
            } else {
                str4 = null;
                str = null;
                str2 = null;
                str3 = null;
            }
        } else {
            str = null;
            str2 = null;
            str3 = null;
            str4 = null;
        }
        // For example, after setInfo the flags are 1 and 1 & 3 is nonzero, so all eight calls run
        // together. No single field can be updated alone, because the whole info is one variable.
        if ((j & 3) != 0) {
            BindingAdaptersKt.setHiddenIfEmpty(this.companyGroup, str4);
            BindingAdaptersKt.setHiddenIfEmpty(this.packageGroup, str2);
            BindingAdaptersKt.setHiddenIfEmpty(this.subscriptionGroup, str3);
            BindingAdaptersKt.setHiddenIfEmpty(this.validTillGroup, str);
            TextViewBindingAdapter.setText(this.companyNameView, str4);
            TextViewBindingAdapter.setText(this.packageNameView, str2);
            TextViewBindingAdapter.setText(this.subscriptionView, str3);
            TextViewBindingAdapter.setText(this.validTillView, str);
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
        // Handles only the id that setInfo reports. Any other id returns false.
        if (94 != variableId) {
            return false;
        }
        setInfo((ReviewOrderEntInfo) value);
        return true;
    }

    @Override // vn.belvelin.camera.databinding.BottomSheetReviewOrderEntConfirmBinding
    public final void setInfo(ReviewOrderEntInfo info) {
        this.mInfo = info;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
