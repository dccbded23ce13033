/*
 * Binds a GiftCodeInfo.UpgradeService to its item layout. setUpgradeService, or setVariable with
 * id 156, stores the service and sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings copies and clears the bits under the lock. If either bit is set, it reads the
 * image URL and three int values and passes them to the project's image and text binding helpers.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import ftel.cmr.camera.R;

public class ItemGiftcodeUpgradeServiceBindingImpl extends ItemGiftcodeUpgradeServiceBinding {

    /**
     * R.id.ll_hot_line is located by id into slot 5, which becomes buttonUpgrade.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_hot_line, 5);
    }

    public ItemGiftcodeUpgradeServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are six slots: 0 is the root LinearLayout, 1 to 4 are tagged views, and 5 is the
        // view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemGiftcodeUpgradeServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared on the tagged views; buttonUpgrade, found by id, is left as it is.
        this.imageIcon.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.textName.setTag(null);
        this.textDescription.setTag(null);
        this.textPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 & 0x3 is non-zero, so after invalidateAll the next pass rebinds every view.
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
        // 156 matches the id setUpgradeService passes to notifyPropertyChanged; other ids return
        // false without touching state.
        if (156 == variableId) {
            setUpgradeService((vn.belvelin.camera.domain.entities.GiftCodeInfo.UpgradeService) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setUpgradeService(vn.belvelin.camera.domain.entities.GiftCodeInfo.UpgradeService UpgradeService) {
        this.mUpgradeService = UpgradeService;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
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
            mDirtyFlags = 0;
        }
        java.lang.String upgradeServiceImageUrl = null;
        // With a null service these stay 0 and the URL stays null, and those defaults are still
        // pushed to the views.
        int upgradeServiceContent = 0;
        int upgradeServiceBtnHotline = 0;
        int upgradeServiceTitle = 0;
        vn.belvelin.camera.domain.entities.GiftCodeInfo.UpgradeService upgradeService = mUpgradeService;

        if ((dirtyFlags & 0x3L) != 0) {

                if (upgradeService != null) {
                    // read upgradeService.imageUrl
                    upgradeServiceImageUrl = upgradeService.getImageUrl();
                    // read upgradeService.content
                    upgradeServiceContent = upgradeService.getContent();
                    // read upgradeService.btnHotline
                    upgradeServiceBtnHotline = upgradeService.getBtnHotline();
                    // read upgradeService.title
                    upgradeServiceTitle = upgradeService.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the URL is given; the three trailing arguments of loadImageWithFallback are
            // null.
            vn.belvelin.camera.utils.binding.BindingAdaptersKt.loadImageWithFallback(this.imageIcon, upgradeServiceImageUrl, null, null, null);
            // content goes to textName, btnHotline to textDescription and title to textPrice, each
            // as an int with a null fallback.
            vn.belvelin.camera.utils.binding.BindingAdaptersKt.setTextOrFallback(this.textName, upgradeServiceContent, null);
            vn.belvelin.camera.utils.binding.BindingAdaptersKt.setTextOrFallback(this.textDescription, upgradeServiceBtnHotline, null);
            vn.belvelin.camera.utils.binding.BindingAdaptersKt.setTextOrFallback(this.textPrice, upgradeServiceTitle, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): upgradeService
        flag 1 (0x2L): null
    flag mapping end*/
}
