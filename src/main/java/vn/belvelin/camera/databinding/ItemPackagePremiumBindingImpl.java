/*
 * Binds one ServicePackage.Premium item to the premium card, whose view references come from
 * ItemPackagePremiumBinding. setPremium or setVariable stores the item, sets dirty bit 0x1 and
 * requests a rebind. invalidateAll, called from the constructor, sets bit 0x2. executeBindings
 * swaps the bits to zero under the lock and reads the item's eight values, or defaults when it is
 * null. It pushes them into the dot layout, the image and the three text views.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import ftel.cmr.camera.R;

import java.util.List;

import vn.belvelin.camera.domain.entities.cloud.ServicePackage;
import vn.belvelin.camera.utils.binding.BindingAdaptersKt;

public class ItemPackagePremiumBindingImpl extends ItemPackagePremiumBinding {

    /**
     * Only the contact-us button is resolved by view id, into slot 6; slot 0 is the card root and
     * slots 1 to 5 the bound views.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_contact_us, 6);
    }

    public ItemPackagePremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 7-slot array from mapBindings is cast slot by slot in the private constructor, in
        // the order the base constructor expects: button, dot layout, image, subtitle, name,
        // price.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemPackagePremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (vn.belvelin.camera.widgets.GroupDotLinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // View tags are set back to null after mapBindings has used the layout to find these
        // views.
        this.dotLayout.setTag(null);
        this.imageView.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.subtitleText.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        // Links the root to this binding and sets the full-rebind bit, so the card is populated on
        // the first pass even if setPremium is never called.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the dirty bits with 0x2 instead of OR-ing, replacing the all-ones initializer
     * when called from the constructor.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Nonzero flags mean a bind is still owed; the value drops to false once executeBindings
     * zeroes them.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the premium id and returns true for it; any other id leaves the binding
     * untouched and returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // variable id of premium
        if (123 == variableId) {
            setPremium((ServicePackage.Premium) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed: the next pass then binds null text, an empty brief, price 0 and resource id
     * 0.
     */
    @Override
    public final void setPremium(ServicePackage.Premium Premium) {
        this.mPremium = Premium;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    /**
     * No observable field is registered here, so no local field id is handled and the result is
     * false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked block keeps a concurrent setPremium from losing its
        // bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String urlImage = null;
        List premiumBrief = null;
        int ic_holder_moment = 0;
        java.lang.String bullet_gray_url = null;
        java.lang.String premiumName = null;
        boolean hasIcon = false;
        java.lang.String blockLabel = null;
        int title_price_cloud = 0;
        long price = 0;
        java.lang.String unitLabel = null;
        // mPremium is read once, outside the lock, and every getter below uses this single
        // reference.
        vn.belvelin.camera.domain.entities.cloud.ServicePackage.Premium premium = mPremium;

        // Either bit passes: 0x2 after invalidateAll, 0x1 after setPremium, for example 0x1 & 0x3
        // = 1.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null item skips every read, so both resource ids stay 0 along with the other
                // defaults.
                if (premium != null) {
                    // read premium.bulletGrayUrl
                    bullet_gray_url = premium.getBulletGrayUrl();
                    // read premium.blockLabel
                    blockLabel = premium.getBlockLabel();
                    // read premium.name
                    premiumName = premium.getName();
                    // read premium.brief
                    premiumBrief = premium.getBrief();
                    // read premium.unitLabel
                    unitLabel = premium.getUnitLabel();
                    // read premium.price
                    price = premium.getPrice();
                    // read premium.urlImage
                    urlImage = premium.getUrlImage();
                    // read premium.hasIcon
                    hasIcon = premium.getHasIcon();
                    // resource ids are only set for a non-null item
                    ic_holder_moment = com.example.zxing.R.drawable.ic_holder_moment;
                    title_price_cloud = R.string.title_price_cloud;
                }
        }
        // One mask covers all five views, so any change rebinds all of them.
        if ((dirtyFlags & 0x3L) != 0) {
            // The brief list, the icon flag and the bullet URL are handed together to
            // addBulletItems for the dot layout.
            BindingAdaptersKt.addBulletItems(this.dotLayout, premiumBrief, hasIcon, bullet_gray_url);
            BindingAdaptersKt.loadImageWithFallback(this.imageView, urlImage, ic_holder_moment, null, null);
            // subtitleText shows blockLabel, while nameText below shows the item name.
            TextViewBindingAdapter.setText(this.subtitleText, blockLabel);
            BindingAdaptersKt.bindText(this.nameText, premiumName);
            // Price stays a raw long here; formatting with the title_price_cloud id and unit label
            // happens in setFormattedPrice.
            BindingAdaptersKt.setFormattedPrice(this.priceText, title_price_cloud, price, unitLabel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): premium
        flag 1 (0x2L): null
    flag mapping end*/
}
