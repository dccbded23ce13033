/*
 * Declares what the upgrade-service item binding shares: five named views from the layout and the
 * UpgradeService value, whose setter a subclass supplies.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.domain.entities.GiftCodeInfo;

public abstract class ItemGiftcodeUpgradeServiceBinding extends ViewDataBinding {
    /**
     * Holds the last value given to setUpgradeService; it is null until then, and
     * getUpgradeService returns it as is.
     */
    public GiftCodeInfo.UpgradeService mUpgradeService;

    public ItemGiftcodeUpgradeServiceBinding(Object _bindingComponent, View _root,
                                                AppCompatImageView imageIcon, LinearLayout buttonUpgrade,
                                                TextView textName, TextView textDescription, TextView textPrice) {
        // Passes 0 as the count of observed local fields, so no field listeners are created.
        super(_bindingComponent, _root, 0
        );
        this.imageIcon = imageIcon;
        this.buttonUpgrade = buttonUpgrade;
        this.textName = textName;
        this.textDescription = textDescription;
        this.textPrice = textPrice;
    }
    public GiftCodeInfo.UpgradeService getUpgradeService() {
        return mUpgradeService;
    }

    /**
     * The implementation stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setUpgradeService(GiftCodeInfo.UpgradeService upgradeService);
    public final androidx.appcompat.widget.AppCompatImageView imageIcon;
    public final android.widget.LinearLayout buttonUpgrade;
    public final android.widget.TextView textName;
    public final android.widget.TextView textDescription;
    public final android.widget.TextView textPrice;
}
