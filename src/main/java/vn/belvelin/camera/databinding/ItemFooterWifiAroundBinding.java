/*
 * Holds the section title, wifi name and container views of the wifi footer layout for callers to
 * set directly, since no binding variables are declared.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFooterWifiAroundBinding extends ViewDataBinding {
    public final TextView sectionTitle;
    public final TextView wifiName;
    public final ConstraintLayout container;

    public ItemFooterWifiAroundBinding(Object _bindingComponent, View _root
        , TextView sectionTitle
        , TextView wifiName
        , ConstraintLayout container
        ) {
        // The 0 passed up means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.sectionTitle = sectionTitle;
        this.wifiName = wifiName;
        this.container = container;
    }
}
