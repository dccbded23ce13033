/*
 * Abstract binding for an ent gift card. It holds a button, an icon and three text views, plus two
 * variables: the GiftEnt to show and the click listener for the button. The generated subclass
 * implements both setters, and each one schedules a rebind of the views it affects.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.domain.entities.GiftCodeInfo;

public abstract class ItemGiftcodeEntBinding extends ViewDataBinding {
    public final Button button;

    public final AppCompatImageView icon;

    public final TextView nameText;

    public final TextView priceText;

    public final TextView hiddenText;

    /**
     * Last gift set through setGiftEnt; null until set. The subclass reads it once per bind pass.
     */
    public GiftCodeInfo.GiftEnt mGiftEnt;

    /**
     * Listener the subclass attaches to the button; it may be null.
     */
    public View.OnClickListener mClickListener;

    public ItemGiftcodeEntBinding(Object _bindingComponent, View _root,
                                  Button button, AppCompatImageView icon, TextView nameText,
                                  TextView priceText, TextView hiddenText) {
        // A local field count of 0 means no field inside GiftEnt is observed. Only the setters
        // trigger rebinds.
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.icon = icon;
        this.nameText = nameText;
        this.priceText = priceText;
        this.hiddenText = hiddenText;
    }

    public GiftCodeInfo.GiftEnt getGiftEnt() {
        return mGiftEnt;
    }

    /**
     * Implementations mark the gift-derived views dirty and request a rebind.
     */
    public abstract void setGiftEnt(GiftCodeInfo.GiftEnt giftEnt);

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Implementations mark only the button's listener dirty, so changing it does not rebind the
     * gift's views.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
