/*
 * Binds one ServicePackage.EventDay item to a card with a dot list, an icon and three text views.
 * setEventDay or setVariable stores the item, sets dirty bit 0x1 and requests a rebind.
 * invalidateAll, which the constructor calls, sets bit 0x2. executeBindings takes and clears the
 * bits under the object lock. It then reads the eight item values it needs, or keeps null, 0 and
 * false when the item is null, and passes them to BindingAdaptersKt and TextViewBindingAdapter.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import ftel.cmr.camera.R;

import java.util.List;

import vn.belvelin.camera.utils.binding.BindingAdaptersKt;

public class ItemPackageEventBindingImpl extends ItemPackageEventBinding {

    /**
     * Only the contact-us button is found by its view id, landing in slot 6. Slots 1 to 5 hold the
     * bound views and slot 0 the MaterialCardView root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_contact_us, 6);
    }

    public ItemPackageEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 7-slot array from the inflated tree. The private constructor casts
        // each slot to its declared type, so a view of another type in a slot throws
        // ClassCastException here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemPackageEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (vn.belvelin.camera.widgets.GroupDotLinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are reset to null once mapBindings has located the views.
        this.groupDotLayout.setTag(null);
        this.iconView.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.dateView.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then sets the full-rebind
        // bit, so the first executeBindings fills every view even before an item is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it in, which overwrites the all-ones field initializer on
     * construction. Because executeBindings tests 0x3, either bit still rebinds everything.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. executeBindings zeroes the bits, so this stays false after
     * a bind until the next set or invalidate.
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
     * Returns true only for the eventDay id, after casting the value; any other id is ignored and
     * returns false. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // variable id of eventDay
        if (59 == variableId) {
            setEventDay((vn.belvelin.camera.domain.entities.cloud.ServicePackage.EventDay) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the lock is taken, then bit 0x1 is set, listeners are notified
     * with the same id setVariable matches, and a rebind is requested. Null is accepted and binds
     * the empty defaults.
     */
    @Override
    public final void setEventDay(vn.belvelin.camera.domain.entities.cloud.ServicePackage.EventDay EventDay) {
        this.mEventDay = EventDay;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    /**
     * No local field id is handled, so every call returns false.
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
        // Copying and zeroing the flags in one locked step means a set arriving mid-bind leaves a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String urlImage = null;
        long price = 0;
        // The item is read into a local once, so the whole pass works on one reference.
        vn.belvelin.camera.domain.entities.cloud.ServicePackage.EventDay eventDay = mEventDay;
        java.lang.String unitLabel = null;
        int ic_holder_moment = 0;
        List brief = null;
        java.lang.String bulletGrayUrl = null;
        boolean hasIcon = false;
        java.lang.String blockLabel = null;
        int title_price_cloud = 0;
        java.lang.String eventDayName = null;

        // Bit 0x1 (item set) and bit 0x2 (invalidate) both pass this mask; after setEventDay
        // alone, 0x1 & 0x3 = 0x1, so all values are reread.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item every local keeps its default: null strings and list, price 0,
                // hasIcon false and both resource ids 0.
                if (eventDay != null) {
                    // read eventDay.unitLabel
                    unitLabel = eventDay.getUnitLabel();
                    // read eventDay.name
                    eventDayName = eventDay.getName();
                    // read eventDay.bulletGrayUrl
                    bulletGrayUrl = eventDay.getBulletGrayUrl();
                    // read eventDay.blockLabel
                    blockLabel = eventDay.getBlockLabel();
                    // read eventDay.urlImage
                    urlImage = eventDay.getUrlImage();
                    // read eventDay.price
                    price = eventDay.getPrice();
                    // read eventDay.brief
                    brief = eventDay.getBrief();
                    // read eventDay.hasIcon
                    hasIcon = eventDay.getHasIcon();
                    // resource ids are only set for a non-null item
                    ic_holder_moment = com.example.zxing.R.drawable.ic_holder_moment;
                    title_price_cloud = R.string.title_price_cloud;
                }
        }
        // The same mask gates every view update, so all five views refresh together; no per-value
        // bit exists to update one view alone.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.addBulletItems(this.groupDotLayout, brief, hasIcon, bulletGrayUrl);
            // The placeholder drawable id passed here is 0 when the item is null.
            BindingAdaptersKt.loadImageWithFallback(this.iconView, urlImage, ic_holder_moment, null, null);
            TextViewBindingAdapter.setText(this.titleView, blockLabel);
            BindingAdaptersKt.bindText(this.subtitleView, eventDayName);
            // The price goes in as a raw long with the title_price_cloud string id and the unit
            // label; building the shown text is left to setFormattedPrice.
            BindingAdaptersKt.setFormattedPrice(this.dateView, title_price_cloud, price, unitLabel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventDay
        flag 1 (0x2L): null
    flag mapping end*/
}
