/*
 * Abstract binding for a referral gift card: a button, an icon, title, subtitle and hidden text
 * views, plus the GiftReferral to show and a click listener. A subclass implements both setters,
 * storing each value and scheduling the rebind that copies it into the views.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.domain.entities.GiftCodeInfo;

public abstract class ItemGiftcodeReferralBinding extends ViewDataBinding {
    public final Button button;

    public final AppCompatImageView icon;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView hiddenText;

    /**
     * Last gift set through setGiftReferral; null until set.
     */
    public GiftCodeInfo.GiftReferral mGiftReferral;

    /**
     * Listener for the card, stored through setClickListener; it may be null.
     */
    public View.OnClickListener mClickListener;

    public ItemGiftcodeReferralBinding(Object _bindingComponent, View _root,
                                       Button button, AppCompatImageView icon, TextView titleText,
                                       TextView subtitleText, TextView hiddenText) {
        // A local field count of 0 means no field inside GiftReferral is observed, so only the
        // setters cause rebinds.
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hiddenText = hiddenText;
    }

    public GiftCodeInfo.GiftReferral getGiftReferral() {
        return mGiftReferral;
    }

    /**
     * Implementations store the gift, mark it dirty and request a rebind.
     */
    public abstract void setGiftReferral(GiftCodeInfo.GiftReferral giftReferral);

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Implementations store the listener separately from the gift, so each can change without the
     * other.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
