/*
 * Concrete binding that renders a GiftEnt card and wires a click listener to its button. Dirty bit
 * 0x1 belongs to the gift, 0x2 to the listener and 0x4 to invalidateAll. executeBindings uses mask
 * 0x5 for every gift-derived view and 0x6 for the listener. Swapping the listener therefore never
 * reloads the image or texts, and a new gift never re-attaches the listener, while a full
 * invalidation redoes both.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import ftel.cmr.camera.R;

public class ItemGiftcodeEntBindingImpl extends ItemGiftcodeEntBinding {

    /**
     * Lets mapBindings place the tv_hidden view by its id in slot 6 of the array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_hidden, 6);
    }

    public ItemGiftcodeEntBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 7-slot array holds: 0 the root MaterialCardView, 1 the icon, 2 the price text, 3 the
        // hidden text, 4 the name text, 5 the button and 6 the view mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemGiftcodeEntBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to locate the views. setRootTag then ties the root to
        // this binding.
        this.button.setTag(null);
        this.icon.setTag(null);
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.hiddenText.setTag(null);
        setRootTag(root);
        // The field initializer set every bit first. This leaves only 0x4, so the first pass runs
        // both blocks with a null gift and a null listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to neither variable but lies inside both the 0x5 and 0x6 masks, so a
                // full invalidation refreshes every view.
                mDirtyFlags = 0x4L;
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
        // Id 71 routes to setGiftEnt and 104 to setClickListener. Any other id returns false, and
        // a value of the wrong type throws ClassCastException.
        if (71 == variableId) {
            setGiftEnt((vn.belvelin.camera.domain.entities.GiftCodeInfo.GiftEnt) variable);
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
    public final void setGiftEnt(vn.belvelin.camera.domain.entities.GiftCodeInfo.GiftEnt GiftEnt) {
        this.mGiftEnt = GiftEnt;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public final void setClickListener(android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // Only the listener bit is set, so the next pass skips the gift block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock. A setter running during the pass re-marks its bit
            // and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String giftEntImageUrl = null;
        int giftEntTextButton = 0;
        java.lang.String giftEntPackageDes = null;
        // These defaults apply when giftEnt is null. The button becomes disabled, the int values
        // passed on are 0 and every string is null.
        boolean giftEntBtnEnable = false;
        vn.belvelin.camera.domain.entities.GiftCodeInfo.GiftEnt giftEnt = mGiftEnt;
        int giftEntBtnBackground = 0;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String giftEntPackageName = null;
        java.lang.String giftEntPackageSubscription = null;
        int giftEntImageError = 0;

        // For example, setGiftEnt alone leaves flags at 0x1. Since 0x1 & 0x5 = 0x1, this block
        // runs, and since 0x1 & 0x6 = 0, the listener is not re-set.
        if ((dirtyFlags & 0x5L) != 0) {



                if (giftEnt != null) {
                    // read giftEnt.imageUrl
                    giftEntImageUrl = giftEnt.getImageUrl();
                    // read giftEnt.btnTextColor
                    giftEntTextButton = giftEnt.getBtnTextColor();
                    // read giftEnt.packageDes
                    giftEntPackageDes = giftEnt.getPackageDes();
                    // read giftEnt.btnEnable
                    giftEntBtnEnable = giftEnt.getBtnEnable();
                    // read giftEnt.btnBgRes
                    giftEntBtnBackground = giftEnt.getBtnBgRes();
                    // read giftEnt.packageName
                    giftEntPackageName = giftEnt.getPackageName();
                    // read giftEnt.packageSubscription
                    giftEntPackageSubscription = giftEnt.getPackageSubscription();
                    // read giftEnt.imageError
                    giftEntImageError = giftEnt.getImageError();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The button is enabled only when the gift's btnEnable is true. A null gift leaves it
            // disabled.
            this.button.setEnabled(giftEntBtnEnable);
            // btnTextColor is a color resource id and is handed to bindTextValue as is.
            vn.belvelin.camera.utils.binding.TextViewBindingAdapterKt.bindTextValue(this.button, giftEntTextButton);
            vn.belvelin.camera.utils.binding.BindingAdaptersKt.setBackgroundRes(this.button, giftEntBtnBackground);
            // Unlike the detail bindings, the gift's imageError value goes in as the second
            // argument alongside the URL.
            vn.belvelin.camera.utils.binding.BindingAdaptersKt.loadImageWithFallback(this.icon, giftEntImageUrl, giftEntImageError, null, null);
            // nameText gets packageDes, priceText gets packageName, and hiddenText gets
            // packageSubscription.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, giftEntPackageDes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, giftEntPackageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hiddenText, giftEntPackageSubscription);
        }
        // For example, setClickListener alone gives flags 0x2. Since 0x2 & 0x5 = 0, the gift views
        // are left alone and only the listener is re-attached. A null listener is passed to
        // setOnClickListener as is.
        if ((dirtyFlags & 0x6L) != 0) {

            this.button.setOnClickListener(clickListener);
            }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): giftEnt
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
