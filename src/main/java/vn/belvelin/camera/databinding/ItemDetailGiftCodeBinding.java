/*
 * Base binding type for a gift code detail item. It exposes a background image, two linear layouts
 * named giftCodeUsed and packageDescription, and three text views for description, package name
 * and subscription, and it declares no data variables.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDetailGiftCodeBinding extends ViewDataBinding {
    public final AppCompatImageView backgroundImage;
    public final LinearLayout giftCodeUsed;
    public final LinearLayout packageDescription;
    public final TextView descriptionText;
    public final TextView packageNameText;
    public final TextView subscriptionText;

    public ItemDetailGiftCodeBinding(Object _bindingComponent, View _root,
        AppCompatImageView backgroundImage, LinearLayout giftCodeUsed,
        LinearLayout packageDescription, TextView descriptionText, TextView packageNameText,
        TextView subscriptionText) {
        // Zero observable fields tracked.
        super(_bindingComponent, _root, 0);
        this.backgroundImage = backgroundImage;
        this.giftCodeUsed = giftCodeUsed;
        this.packageDescription = packageDescription;
        this.descriptionText = descriptionText;
        this.packageNameText = packageNameText;
        this.subscriptionText = subscriptionText;
    }
}
