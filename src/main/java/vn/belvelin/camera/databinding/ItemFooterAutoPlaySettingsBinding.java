/*
 * Holds the container and description views of the auto play settings footer; no binding variables
 * are declared, so the subclass only has to supply the views.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemFooterAutoPlaySettingsBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final TextView description;

    public ItemFooterAutoPlaySettingsBinding(Object _bindingComponent, View _root
        , RelativeLayout container
        , TextView description
        ) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.description = description;
    }
}
