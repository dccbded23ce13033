/*
 * Abstract binding for a used gift-detail item. It holds the icon, description group and two text
 * views, plus the current GiftDetailUsed. The generated subclass implements setGiftDetailUsed and
 * binds the value's fields into these views.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.domain.entities.GiftCodeInfo;
import vn.belvelin.camera.widgets.reviewOrders.GroupDescriptionLinearLayout;

public abstract class ItemGiftcodeDetailUsedBinding extends ViewDataBinding {
    public final AppCompatImageView icon;

    public final GroupDescriptionLinearLayout description;

    public final TextView codeText;

    public final TextView titleText;

    /**
     * Last value handed to setGiftDetailUsed; null until one is set. The subclass reads it once
     * per bind pass.
     */
    public GiftCodeInfo.GiftDetailUsed mGiftDetailUsed;

    public ItemGiftcodeDetailUsedBinding(Object _bindingComponent, View _root,
                                         AppCompatImageView icon, GroupDescriptionLinearLayout description,
                                         TextView codeText, TextView titleText) {
        // A local field count of 0 means nothing inside the value is observed. Only a new
        // setGiftDetailUsed call causes a rebind.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.description = description;
        this.codeText = codeText;
        this.titleText = titleText;
    }

    public GiftCodeInfo.GiftDetailUsed getGiftDetailUsed() {
        return mGiftDetailUsed;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind.
     */
    public abstract void setGiftDetailUsed(GiftCodeInfo.GiftDetailUsed giftDetailUsed);
}
