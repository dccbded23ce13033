/*
 * Abstract binding for the admin info row that exposes its options icon and three text views, with
 * no observable local fields.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemPlaceAdminInfoBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView optionsIcon;
    public final TextView adminNameText;
    public final android.widget.TextView phoneText;
    public final android.widget.TextView titleText;

    public ItemPlaceAdminInfoBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView optionsIcon
        , TextView adminNameText
        , android.widget.TextView phoneText
        , android.widget.TextView titleText
    ) {
        // A local field count of 0 means no observable objects are watched for this row.
        super(_bindingComponent, _root, 0);
        this.optionsIcon = optionsIcon;
        this.adminNameText = adminNameText;
        this.phoneText = phoneText;
        this.titleText = titleText;
    }
}
