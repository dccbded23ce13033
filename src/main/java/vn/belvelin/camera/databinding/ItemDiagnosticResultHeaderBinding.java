/*
 * Base binding type for a diagnostic result header, exposing its header icon and title text with
 * no data variables; the 0 passed up is the observable field count.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDiagnosticResultHeaderBinding extends ViewDataBinding {
    public final AppCompatImageView headerIcon;
    public final TextView titleText;

    public ItemDiagnosticResultHeaderBinding(Object _bindingComponent, View _root,
        AppCompatImageView headerIcon, TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.headerIcon = headerIcon;
        this.titleText = titleText;
    }
}
