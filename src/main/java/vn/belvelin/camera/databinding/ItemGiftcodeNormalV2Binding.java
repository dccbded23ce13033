/*
 * Abstract binding for the second form of the normal gift item. It holds a ButtonProgressBarView,
 * a description group and two text views, plus the GiftNormalV2 to show. A subclass implements
 * setGiftNormalV2 to store the value and bind it into these views.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.domain.entities.GiftCodeInfo;
import vn.belvelin.camera.widgets.button.ButtonProgressBarView;
import vn.belvelin.camera.widgets.reviewOrders.GroupDescriptionLinearLayout;

public abstract class ItemGiftcodeNormalV2Binding extends ViewDataBinding {
    /**
     * Uses the ButtonProgressBarView widget in place of the plain Button of the first normal card.
     */
    public final ButtonProgressBarView progressButton;

    public final GroupDescriptionLinearLayout description;

    public final TextView codeText;

    public final TextView titleText;

    /**
     * Last value passed to setGiftNormalV2; null until one is set.
     */
    public GiftCodeInfo.GiftNormalV2 mGiftNormalV2;

    public ItemGiftcodeNormalV2Binding(Object _bindingComponent, View _root,
                                       ButtonProgressBarView progressButton,
                                       GroupDescriptionLinearLayout description, TextView codeText,
                                       TextView titleText) {
        // A local field count of 0 means no observable field inside GiftNormalV2 is tracked, so
        // only the setter triggers a rebind.
        super(_bindingComponent, _root, 0);
        this.progressButton = progressButton;
        this.description = description;
        this.codeText = codeText;
        this.titleText = titleText;
    }

    public GiftCodeInfo.GiftNormalV2 getGiftNormalV2() {
        return mGiftNormalV2;
    }

    /**
     * Implementations are expected to mark the value dirty and schedule a rebind.
     */
    public abstract void setGiftNormalV2(GiftCodeInfo.GiftNormalV2 giftNormalV2);
}
