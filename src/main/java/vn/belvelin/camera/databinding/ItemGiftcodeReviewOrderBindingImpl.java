/*
 * Binds one ReviewOrder row. setOrder stores the order and raises dirty bit 0x1, invalidateAll
 * raises bit 0x2, and executeBindings copies and clears the bits under the lock, then refreshes
 * every view whenever either bit (mask 0x3) is set. The pass reads the order's camera name,
 * package label and name, subscription, validity dates and active flag. It sets the check box and
 * five texts, and passes the hidden state of the two date rows. A null order yields empty defaults
 * rather than an exception.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import ftel.cmr.camera.R;

public class ItemGiftcodeReviewOrderBindingImpl extends ItemGiftcodeReviewOrderBinding {

    /**
     * Only R.id.tv_helper is found by id: it lands in slot 10 and reaches the base class as its
     * fourth text view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_helper, 10);
    }
    /**
     * The LinearLayout in slot 7 has no named field in the base class, so this class keeps it; its
     * hidden state follows whether validTill is empty.
     */
    public final android.widget.LinearLayout mboundView7;

    public ItemGiftcodeReviewOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns eleven slots: slot 0 is the root LinearLayout, slots 1 to 9 hold
        // tagged views, and slot 10 holds the view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ItemGiftcodeReviewOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Tags are cleared on the views mapBindings found by tag; tvHelper in slot 10, found by
        // id, keeps its tag.
        this.actionView.setTag(null);
        this.layoutValidFrom.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvCameraName.setTag(null);
        this.tvPackageName1.setTag(null);
        this.tvPackage2.setTag(null);
        this.tvSubscriptionValue.setTag(null);
        this.tvValidFromValue.setTag(null);
        this.tvValidTillValue.setTag(null);
        setRootTag(root);
        // The constructor leaves a full bind pending.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag with no variable behind it, and 0x2 & 0x3 is non-zero, so the
                // next pass rebinds everything.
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
        // 130 is the id setOrder passes to notifyPropertyChanged. Other ids return false.
        if (130 == variableId) {
            setOrder((vn.belvelin.camera.ui.reviewOrder.model.Choose.ReviewOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setOrder(vn.belvelin.camera.ui.reviewOrder.model.Choose.ReviewOrder ReviewOrder) {
        this.mOrder = ReviewOrder;
        synchronized(this) {
            // Any order, null included, sets the bit, and the next pass reads it afresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so this always reports no change.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setOrder call during the
            // pass sets a new bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults for a null order: null strings, false flags and label 0.
        java.lang.String reviewOrderCameraName = null;
        java.lang.String reviewOrderSubscription = null;
        java.lang.String reviewOrderValidTill = null;
        java.lang.String reviewOrderPackageName = null;
        boolean reviewOrderActived3 = false;
        boolean reviewOrderValidFromBoolean = false;
        boolean reviewOrderValidTillBoolean = false;
        java.lang.String reviewOrderValidFrom = null;
        int reviewOrderPackageLabel = 0;
        // mOrder is read once, so every view in this pass sees the same order.
        vn.belvelin.camera.ui.reviewOrder.model.Choose.ReviewOrder reviewOrder = mOrder;

        if ((dirtyFlags & 0x3L) != 0) {

                if (reviewOrder != null) {
                    // read reviewOrder.cameraName
                    reviewOrderCameraName = reviewOrder.getCameraName();
                    // read reviewOrder.subscription
                    reviewOrderSubscription = reviewOrder.getSubscription();
                    // read reviewOrder.validTill
                    reviewOrderValidTill = reviewOrder.getValidTill();
                    // read reviewOrder.packageName
                    reviewOrderPackageName = reviewOrder.getPackageName();
                    // read reviewOrder.validFrom
                    reviewOrderValidFrom = reviewOrder.getValidFrom();
                    // read reviewOrder.actived
                    reviewOrderActived3 = reviewOrder.getActived();
                    // read reviewOrder.packageLabel
                    reviewOrderPackageLabel = reviewOrder.getPackageLabel();
                }


            // A null date string leaves its flag false, and only an empty string sets it true.
            // Example: validTill "" gives reviewOrderValidTillBoolean true, so mboundView7 is
            // passed true, while null or any non-empty text passes false.
            if (reviewOrderValidTill != null) {
                // read reviewOrder.validTill.empty
                reviewOrderValidTillBoolean = reviewOrderValidTill.isEmpty();
            }
            if (reviewOrderValidFrom != null) {
                // read reviewOrder.validFrom.empty
                reviewOrderValidFromBoolean = reviewOrderValidFrom.isEmpty();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The check box follows getActived, so with a null order it is unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.actionView, reviewOrderActived3);
            // The emptiness of validFrom drives layoutValidFrom, and the emptiness of validTill
            // drives mboundView7.
            vn.belvelin.camera.utils.binding.BindingAdaptersKt.setHiddenDeferred(this.layoutValidFrom, reviewOrderValidFromBoolean);
            vn.belvelin.camera.utils.binding.BindingAdaptersKt.setHiddenDeferred(this.mboundView7, reviewOrderValidTillBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCameraName, reviewOrderCameraName);
            // packageLabel is an int passed to setTextResource, while packageName goes to
            // tvPackage2 as plain text.
            vn.belvelin.camera.utils.binding.BindingAdaptersKt.setTextResource(this.tvPackageName1, reviewOrderPackageLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPackage2, reviewOrderPackageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubscriptionValue, reviewOrderSubscription);
            // The date texts are set even when their row is flagged hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValidFromValue, reviewOrderValidFrom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValidTillValue, reviewOrderValidTill);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reviewOrder
        flag 1 (0x2L): null
    flag mapping end*/
}
