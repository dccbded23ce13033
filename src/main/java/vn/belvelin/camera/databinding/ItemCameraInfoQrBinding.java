/*
 * Base binding type for a camera info QR item that exposes its container layout and info text
 * view, with no data variables.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCameraInfoQrBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final androidx.appcompat.widget.AppCompatTextView infoText;

    public ItemCameraInfoQrBinding(Object _bindingComponent, View _root,
        LinearLayout container, androidx.appcompat.widget.AppCompatTextView infoText) {
        // Zero observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.infoText = infoText;
    }
}
