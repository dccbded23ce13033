/*
 * Abstract binding for the add-admin row that exposes two views, an image and a title text, and
 * tracks no observable local fields.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemPlaceAddAdminBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView addIcon;
    public final android.widget.TextView titleText;

    public ItemPlaceAddAdminBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView addIcon
        , android.widget.TextView titleText
    ) {
        // The 0 passed up is the observable local field count, so this binding registers no field
        // listeners.
        super(_bindingComponent, _root, 0);
        this.addIcon = addIcon;
        this.titleText = titleText;
    }
}
