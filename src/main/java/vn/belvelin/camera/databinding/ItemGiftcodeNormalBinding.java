/*
 * Abstract binding for a normal gift card: a button, an icon, three text views and the GiftNormal
 * to show. Unlike the ent card it declares no listener setter, so the click listener field can be
 * filled only through the subclass's setVariable.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.domain.entities.GiftCodeInfo;

public abstract class ItemGiftcodeNormalBinding extends ViewDataBinding {
    public final Button button;

    public final AppCompatImageView icon;

    public final TextView nameText;

    public final TextView priceText;

    public final TextView hiddenText;

    /**
     * Last gift set through setGiftNormal; null until set.
     */
    public GiftCodeInfo.GiftNormal mGiftNormal;

    /**
     * There is no setter for this field. The subclass assigns it inside setVariable for id 104.
     */
    public View.OnClickListener mClickListener;

    public ItemGiftcodeNormalBinding(Object _bindingComponent, View _root,
                                     Button button, AppCompatImageView icon, TextView nameText,
                                     TextView priceText, TextView hiddenText) {
        // A local field count of 0 means no field of GiftNormal is observed for changes.
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.icon = icon;
        this.nameText = nameText;
        this.priceText = priceText;
        this.hiddenText = hiddenText;
    }

    public GiftCodeInfo.GiftNormal getGiftNormal() {
        return mGiftNormal;
    }

    /**
     * Implementations mark the gift bit dirty and request a rebind.
     */
    public abstract void setGiftNormal(GiftCodeInfo.GiftNormal giftNormal);
}
