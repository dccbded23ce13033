/*
 * Exposes the banner layout's container, message text and divider as final fields; it declares no
 * bound variables and no inflate helper.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MyBannerViewBinding extends ViewDataBinding {
    public final View container;

    public final TextView messageText;

    public final View divider;

    public MyBannerViewBinding(Object _bindingComponent, View _root,
                               View container, TextView messageText, View divider) {
        // The 0 means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.messageText = messageText;
        this.divider = divider;
    }


}
