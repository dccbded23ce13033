/*
 * Exposes the icon, address and name views of a switch-place item as final fields; it declares no
 * data variables, and the 0 passed to the base constructor means no fields are observed.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

public abstract class ItemESwitchPlaceBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView currentPlaceIcon;
    public final android.widget.TextView placeAddressText;
    public final android.widget.TextView placeNameText;
    public ItemESwitchPlaceBinding(Object _bindingComponent, View _root
        , android.widget.ImageView currentPlaceIcon
        , android.widget.TextView placeAddressText
        , android.widget.TextView placeNameText
    ) {
        super(_bindingComponent, _root, 0);
        this.currentPlaceIcon = currentPlaceIcon;
        this.placeAddressText = placeAddressText;
        this.placeNameText = placeNameText;
    }
}
