/*
 * Base binding type for a camera information row that exposes its container layout and its title
 * and value text views, without any data variables.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCameraInformationBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView valueText;

    public ItemCameraInformationBinding(Object _bindingComponent, View _root,
        LinearLayout container, androidx.appcompat.widget.AppCompatTextView titleText,
        androidx.appcompat.widget.AppCompatTextView valueText) {
        // The 0 passed up is the count of observable fields tracked, none here.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
