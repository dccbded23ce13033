/*
 * Concrete binding that copies a GiftDetail's image URL, package list, package name and
 * subscription into the item's views. setGiftDetail sets dirty bit 0x1 and invalidateAll sets 0x2;
 * both queue a rebind. executeBindings then takes and clears the bits under the object's lock, and
 * rewrites all four views when either bit is set. The constructor itself calls invalidateAll, so a
 * new binding always has a pending pass even before any detail arrives.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

public class ItemGiftcodeDetailBindingImpl extends ItemGiftcodeDetailBinding {

    public ItemGiftcodeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 5-slot array from the inflated root. Slot 0 is the root
        // LinearLayout, 1 the code text, 2 the title text, 3 the icon and 4 the description,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemGiftcodeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (vn.belvelin.camera.widgets.reviewOrders.GroupDescriptionLinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags the views carried so mapBindings could locate them. setRootTag then ties
        // the root view to this binding.
        this.icon.setTag(null);
        this.description.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.codeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit before this body runs. This call
        // narrows the flags to 0x2, so the first pass binds with a null detail.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending bits rather than ORing them. 0x2 alone
                // still falls inside the 0x3 mask that executeBindings tests.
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
        // Only id 69, the same id setGiftDetail reports, is accepted. Any other id returns false,
        // telling the caller the layout has no such variable. A value of the wrong type fails the
        // cast with ClassCastException.
        if (69 == variableId) {
            setGiftDetail((vn.belvelin.camera.domain.entities.GiftCodeInfo.GiftDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setGiftDetail(vn.belvelin.camera.domain.entities.GiftCodeInfo.GiftDetail GiftDetail) {
        this.mGiftDetail = GiftDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 69 hear of the change at once. The views change only when the
        // requested rebind runs.
        notifyPropertyChanged(69);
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
            // Snapshot and clear under the lock. A setter that runs during this pass sets its bit
            // again and gets a later pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String giftDetailSubscription = null;
        java.lang.String giftDetailPackageName = null;
        java.lang.String giftDetailImageUrl = null;
        // The field is read once, so the whole pass works from one detail even if a setter swaps
        // it meanwhile.
        vn.belvelin.camera.domain.entities.GiftCodeInfo.GiftDetail giftDetail = mGiftDetail;
        java.util.List giftDetailTemplateNormalPkg = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null detail all four values stay null. The loader then gets a null URL,
                // setDescriptions a null list, and both texts are set to null.
                if (giftDetail != null) {
                    // read giftDetail.subscription
                    giftDetailSubscription = giftDetail.getSubscription();
                    // read giftDetail.packageName
                    giftDetailPackageName = giftDetail.getPackageName();
                    // read giftDetail.imageUrl
                    giftDetailImageUrl = giftDetail.getImageUrl();
                    // read giftDetail.templateNormalPkg
                    giftDetailTemplateNormalPkg = giftDetail.getTemplateNormalPkg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the URL is passed here. The other three arguments are null, whereas the ent and
            // normal cards pass an imageError value in the second one.
            vn.belvelin.camera.utils.binding.BindingAdaptersKt.loadImageWithFallback(this.icon, giftDetailImageUrl, null, null, null);
            vn.belvelin.camera.ui.reviewOrder.list.adapter.GiftCodeActiveAdapterKt.setDescriptions(this.description, giftDetailTemplateNormalPkg);
            // codeText receives the package name and titleText the subscription.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, giftDetailPackageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, giftDetailSubscription);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): giftDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
