/*
 * Holds the four text views of a place-management item as final fields, filled once by the
 * subclass constructor; it declares no data variables.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

public abstract class ItemEPlaceManagementBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView placeAddressText;
    public final android.widget.TextView placeNameText;
    public final android.widget.TextView switchPlaceText;
    public final android.widget.TextView titleText;
    public ItemEPlaceManagementBinding(Object _bindingComponent, View _root
        , android.widget.TextView placeAddressText
        , android.widget.TextView placeNameText
        , android.widget.TextView switchPlaceText
        , android.widget.TextView titleText
    ) {
        // The 0 tells ViewDataBinding to track no observable local fields.
        super(_bindingComponent, _root, 0);
        this.placeAddressText = placeAddressText;
        this.placeNameText = placeNameText;
        this.switchPlaceText = switchPlaceText;
        this.titleText = titleText;
    }
}
