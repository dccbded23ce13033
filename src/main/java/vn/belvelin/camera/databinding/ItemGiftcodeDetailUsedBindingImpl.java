/*
 * Concrete binding that shows a GiftDetailUsed's image URL, package list, package name and
 * subscription. setGiftDetailUsed marks bit 0x1 and invalidateAll marks 0x2; each requests a
 * rebind. executeBindings takes and clears those bits under the object's lock, and refreshes all
 * four views when either is set. The bind logic matches the plain detail item, but the root is a
 * ConstraintLayout and one extra view is located by id.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import ftel.cmr.camera.R;

public class ItemGiftcodeDetailUsedBindingImpl extends ItemGiftcodeDetailUsedBinding {

    /**
     * This table maps a view id to an array slot so mapBindings can place that view by id rather
     * than by a binding tag. Here ll_gift_code_used goes to slot 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_gift_code_used, 5);
    }

    public ItemGiftcodeDetailUsedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 6-slot array holds: 0 the root ConstraintLayout, 1 the code text, 2 the title text,
        // 3 the icon, 4 the description and 5 the id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemGiftcodeDetailUsedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (vn.belvelin.camera.widgets.reviewOrders.GroupDescriptionLinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate the views. setRootTag then links the root
        // back to this binding.
        this.icon.setTag(null);
        this.description.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.codeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Runs after the field initializer set every bit. It leaves only 0x2, so the first pass
        // binds with a null value.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x2 still passes the 0x3 test in
                // executeBindings.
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
        // Id 69 is the one setGiftDetailUsed reports. Other ids return false, and a value of
        // another type throws ClassCastException at the cast.
        if (69 == variableId) {
            setGiftDetailUsed((vn.belvelin.camera.domain.entities.GiftCodeInfo.GiftDetailUsed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setGiftDetailUsed(vn.belvelin.camera.domain.entities.GiftCodeInfo.GiftDetailUsed GiftDetailUsed) {
        this.mGiftDetailUsed = GiftDetailUsed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property observers are notified before the views change. The views are rewritten only in
        // the rebind requested next.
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
            // Taking and zeroing the flags inside the lock means a setter that fires mid-pass
            // re-marks its bit. That change then gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String giftDetailUsedSubscription = null;
        java.lang.String giftDetailUsedPackageName = null;
        java.lang.String giftDetailUsedImageUrl = null;
        // Read once so every view in this pass comes from the same object.
        vn.belvelin.camera.domain.entities.GiftCodeInfo.GiftDetailUsed giftDetailUsed = mGiftDetailUsed;
        java.util.List giftDetailUsedTemplateNormalPkg = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null value all four locals stay null, so each view is bound with null.
                if (giftDetailUsed != null) {
                    // read giftDetailUsed.subscription
                    giftDetailUsedSubscription = giftDetailUsed.getSubscription();
                    // read giftDetailUsed.packageName
                    giftDetailUsedPackageName = giftDetailUsed.getPackageName();
                    // read giftDetailUsed.imageUrl
                    giftDetailUsedImageUrl = giftDetailUsed.getImageUrl();
                    // read giftDetailUsed.templateNormalPkg
                    giftDetailUsedTemplateNormalPkg = giftDetailUsed.getTemplateNormalPkg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the URL reaches the loader; its other three arguments are null.
            vn.belvelin.camera.utils.binding.BindingAdaptersKt.loadImageWithFallback(this.icon, giftDetailUsedImageUrl, null, null, null);
            vn.belvelin.camera.ui.reviewOrder.list.adapter.GiftCodeActiveAdapterKt.setDescriptions(this.description, giftDetailUsedTemplateNormalPkg);
            // codeText takes the package name and titleText the subscription.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, giftDetailUsedPackageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, giftDetailUsedSubscription);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): giftDetailUsed
        flag 1 (0x2L): null
    flag mapping end*/
}
