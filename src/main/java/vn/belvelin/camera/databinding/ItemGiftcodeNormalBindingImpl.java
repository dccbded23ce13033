/*
 * Concrete binding that renders a GiftNormal card and attaches a click listener to its button. Bit
 * 0x1 marks the gift, 0x2 the listener and 0x4 invalidateAll. executeBindings refreshes the
 * gift-derived views under mask 0x5 and the listener under mask 0x6. The gift arrives through
 * setGiftNormal; the listener arrives only through setVariable, which sets the field and its bit
 * inline because the base class has no setter for it.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import ftel.cmr.camera.R;

public class ItemGiftcodeNormalBindingImpl extends ItemGiftcodeNormalBinding {

    /**
     * Registers tv_hidden so mapBindings places that view by id in slot 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_hidden, 6);
    }

    public ItemGiftcodeNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 7-slot array holds: 0 the root MaterialCardView, 1 the icon, 2 the price text, 3 the
        // hidden text, 4 the name text, 5 the button and 6 the view mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemGiftcodeNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Removes the tags mapBindings used to find the views. The root is then tagged with this
        // binding.
        this.button.setTag(null);
        this.icon.setTag(null);
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.hiddenText.setTag(null);
        setRootTag(root);
        // Overrides the all-ones initial flags with 0x4, so the first pass runs both blocks with
        // null values.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both masks, 0x5 and 0x6, so invalidation rebinds the gift views
                // and the listener alike.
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
        // Id 72 routes to setGiftNormal. Any id that matches neither branch returns false.
        if (72 == variableId) {
            setGiftNormal((vn.belvelin.camera.domain.entities.GiftCodeInfo.GiftNormal) variable);
        }
        else if (104 == variableId) {
            // For id 104 the field, dirty bit and notification are handled here because no
            // setClickListener exists. A non-listener value throws ClassCastException at this
            // cast.
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            // Observers hear of the change before the rebind is requested, the same order
            // setGiftNormal uses.
            notifyPropertyChanged(104);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setGiftNormal(vn.belvelin.camera.domain.entities.GiftCodeInfo.GiftNormal GiftNormal) {
        this.mGiftNormal = GiftNormal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of id 72 before the views are rebound.
        notifyPropertyChanged(72);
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
            // Reading and zeroing the flags under the lock keeps a concurrent setter's bit for a
            // later pass.
            mDirtyFlags = 0;
        }
        java.lang.String giftNormalPackageDes = null;
        int giftNormalBtnBackground = 0;
        java.lang.String giftNormalImageUrl = null;
        java.lang.String giftNormalPackageSubscription = null;
        int giftNormalImageError = 0;
        vn.belvelin.camera.domain.entities.GiftCodeInfo.GiftNormal giftNormal = mGiftNormal;
        java.lang.String giftNormalPackageName = null;
        // With a null gift the button ends up disabled, the ints passed on are 0 and the strings
        // are null.
        boolean giftNormalBtnEnable = false;
        android.view.View.OnClickListener clickListener = mClickListener;
        int giftNormalBtnTextColor = 0;

        // For example, setGiftNormal alone gives 0x1. Since 0x1 & 0x5 is non-zero, this block
        // runs, and since 0x1 & 0x6 = 0, the listener block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                if (giftNormal != null) {
                    // read giftNormal.packageDes
                    giftNormalPackageDes = giftNormal.getPackageDes();
                    // read giftNormal.btnBgRes
                    giftNormalBtnBackground = giftNormal.getBtnBgRes();
                    // read giftNormal.imageUrl
                    giftNormalImageUrl = giftNormal.getImageUrl();
                    // read giftNormal.packageSubscription
                    giftNormalPackageSubscription = giftNormal.getPackageSubscription();
                    // read giftNormal.imageError
                    giftNormalImageError = giftNormal.getImageError();
                    // read giftNormal.packageName
                    giftNormalPackageName = giftNormal.getPackageName();
                    // read giftNormal.btnEnable
                    giftNormalBtnEnable = giftNormal.getBtnEnable();
                    // read giftNormal.btnTextColor
                    giftNormalBtnTextColor = giftNormal.getBtnTextColor();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The button is enabled only when btnEnable is true. A null gift leaves it disabled.
            this.button.setEnabled(giftNormalBtnEnable);
            vn.belvelin.camera.utils.binding.BindingAdaptersKt.setBackgroundRes(this.button, giftNormalBtnBackground);
            // As on the ent card, bindTextValue takes btnTextColor as the button's text colour
            // resource; the label stays the layout's text.
            vn.belvelin.camera.utils.binding.TextViewBindingAdapterKt.bindTextValue(this.button, giftNormalBtnTextColor);
            // The gift's imageError value is passed along with the URL, as on the ent card.
            vn.belvelin.camera.utils.binding.BindingAdaptersKt.loadImageWithFallback(this.icon, giftNormalImageUrl, giftNormalImageError, null, null);
            // nameText gets packageDes, priceText gets packageName, and hiddenText gets
            // packageSubscription.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, giftNormalPackageDes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, giftNormalPackageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hiddenText, giftNormalPackageSubscription);
        }
        // For example, a listener change alone gives 0x2. Since 0x2 & 0x5 = 0, only this block
        // runs, and a null listener is passed through unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

            this.button.setOnClickListener(clickListener);
            }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): giftNormal
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
