/*
 * Holds the section title, Wi-Fi name and content group views of a nearby network row. It binds no
 * variables, and the views are exposed as public final fields.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWifiAroundBinding extends ViewDataBinding {
    @NonNull
    public final Group contentGroup;
    @NonNull
    public final TextView sectionTitleView;
    @NonNull
    public final TextView wifiNameView;

    public ItemWifiAroundBinding(Object _bindingComponent, View _root
        , Group contentGroup, TextView sectionTitleView, TextView wifiNameView) {
        // No observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.contentGroup = contentGroup;
        this.sectionTitleView = sectionTitleView;
        this.wifiNameView = wifiNameView;
    }
}
