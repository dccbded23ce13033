/*
 * Binds one gift-code referral entry to a card layout, with a GiftReferral and a click listener as
 * its two inputs, each set through its setter or setVariable. A setter records a dirty bit and
 * asks for a rebind. executeBindings then copies and clears the bits under the object's lock and
 * pushes only the values whose bits were set. Bit 0x1 drives the button state, icon and three
 * texts, bit 0x2 drives the button's click listener, and bit 0x4, set by invalidateAll, forces
 * both.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import ftel.cmr.camera.R;

public class ItemGiftcodeReferralBindingImpl extends ItemGiftcodeReferralBinding {

    /**
     * Maps the view id R.id.tv_hidden to binding slot 6, so mapBindings places that view in slot 6
     * by its id rather than by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_hidden, 6);
    }

    public ItemGiftcodeReferralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a seven-slot array from the layout: slot 0 is the root card and slots
        // 1 to 5 become the named views passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemGiftcodeReferralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's tag is cleared once mapBindings has located it.
        this.button.setTag(null);
        this.icon.setTag(null);
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.hiddenText.setTag(null);
        setRootTag(root);
        // Leaves a full pass pending, so the first executeBindings call fills every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag with no variable behind it, and it matches both masks in
                // executeBindings (0x4 & 0x5 and 0x4 & 0x6 are non-zero), so the next pass rebinds
                // every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings clears them all.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 73 and 104 are the ids the two setters pass to notifyPropertyChanged. Any other id
        // leaves state untouched and returns false, and a value of the wrong type fails the cast
        // with ClassCastException.
        if (73 == variableId) {
            setGiftReferral((vn.belvelin.camera.domain.entities.GiftCodeInfo.GiftReferral) variable);
        }
        else if (104 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setGiftReferral(vn.belvelin.camera.domain.entities.GiftCodeInfo.GiftReferral GiftReferral) {
        this.mGiftReferral = GiftReferral;
        synchronized(this) {
            // Example: with only this bit set, 0x1 & 0x5 = 0x1 but 0x1 & 0x6 = 0, so the next pass
            // refreshes the referral views and leaves the click listener alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public final void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 matches only mask 0x6, so this call alone rebinds just the button's
            // listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when giftReferral is null: zero ints, null strings and false, so
        // the button ends up disabled.
        int giftReferralImageError = 0;
        java.lang.String giftReferralPackageDes = null;
        boolean giftReferralBtnEnable = false;
        java.lang.String giftReferralImageUrl = null;
        // The fields are read once into locals, so the whole pass uses one value even if a setter
        // runs meanwhile.
        vn.belvelin.camera.domain.entities.GiftCodeInfo.GiftReferral giftReferral = mGiftReferral;
        java.lang.String giftReferralPackageName = null;
        int giftReferralBtnTextColor = 0;
        int giftReferralBtnBgRes = 0;
        java.lang.String giftReferralPackageSubscription = null;
        View.OnClickListener clickListener = mClickListener;

        if ((dirtyFlags & 0x5L) != 0) {

                if (giftReferral != null) {
                    // read giftReferral.imageError
                    giftReferralImageError = giftReferral.getImageError();
                    // read giftReferral.packageDes
                    giftReferralPackageDes = giftReferral.getPackageDes();
                    // read giftReferral.btnEnable
                    giftReferralBtnEnable = giftReferral.getBtnEnable();
                    // read giftReferral.imageUrl
                    giftReferralImageUrl = giftReferral.getImageUrl();
                    // read giftReferral.btnTextColor
                    giftReferralBtnTextColor = giftReferral.getBtnTextColor();
                    // read giftReferral.btnBgRes
                    giftReferralBtnBgRes = giftReferral.getBtnBgRes();
                    // read giftReferral.packageName
                    giftReferralPackageName = giftReferral.getPackageName();
                    // read giftReferral.packageSubscription
                    giftReferralPackageSubscription = giftReferral.getPackageSubscription();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The color int goes to bindTextValue and the background resource to setBackgroundRes;
            // with a null referral both receive 0.
            this.button.setEnabled(giftReferralBtnEnable);
            vn.belvelin.camera.utils.binding.TextViewBindingAdapterKt.bindTextValue(this.button, giftReferralBtnTextColor);
            vn.belvelin.camera.utils.binding.BindingAdaptersKt.setBackgroundRes(this.button, giftReferralBtnBgRes);
            // imageError is passed as the fallback argument next to the URL, and the two trailing
            // arguments are null.
            vn.belvelin.camera.utils.binding.BindingAdaptersKt.loadImageWithFallback(this.icon, giftReferralImageUrl, giftReferralImageError, null, null);
            // packageDes fills titleText, packageName fills subtitleText, and hiddenText in slot 3
            // gets packageSubscription.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, giftReferralPackageDes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, giftReferralPackageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hiddenText, giftReferralPackageSubscription);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null listener is passed through as is, which removes any listener set earlier.
            this.button.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): giftReferral
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
