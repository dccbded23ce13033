/*
 * Abstract binding for a gift-detail list item: it holds the icon, description group and two text
 * views of the inflated layout, plus the current GiftDetail. The generated subclass supplies
 * setGiftDetail, and its bind pass pushes the detail's fields into these views.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.domain.entities.GiftCodeInfo;
import vn.belvelin.camera.widgets.reviewOrders.GroupDescriptionLinearLayout;

public abstract class ItemGiftcodeDetailBinding extends ViewDataBinding {
    public final AppCompatImageView icon;

    public final GroupDescriptionLinearLayout description;

    public final TextView codeText;

    public final TextView titleText;

    /**
     * Last detail handed to setGiftDetail; null until one is set. The subclass reads it at the
     * start of each bind pass.
     */
    public GiftCodeInfo.GiftDetail mGiftDetail;

    public ItemGiftcodeDetailBinding(Object _bindingComponent, View _root,
                                     AppCompatImageView icon, GroupDescriptionLinearLayout description,
                                     TextView codeText, TextView titleText) {
        // A local field count of 0 means no observable fields of the detail are tracked, so only a
        // new setGiftDetail call triggers a rebind.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.description = description;
        this.codeText = codeText;
        this.titleText = titleText;
    }

    public GiftCodeInfo.GiftDetail getGiftDetail() {
        return mGiftDetail;
    }

    /**
     * Implementations store the value and schedule a rebind rather than writing to the views at
     * once.
     */
    public abstract void setGiftDetail(GiftCodeInfo.GiftDetail giftDetail);
}
