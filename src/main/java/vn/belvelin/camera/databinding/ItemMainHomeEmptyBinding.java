/*
 * Abstract binding for the home screen's empty-state item: an icon, a message and an action
 * button, all filled from one AppEmpty variable whose setter the subclass implements.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.presentation.entities.app.AppEmpty;

public abstract class ItemMainHomeEmptyBinding extends ViewDataBinding {
    /**
     * Null until setAppEmpty is called; getAppEmpty returns the last value stored.
     */
    public AppEmpty mAppEmpty;

    public final Button actionButton;

    public final androidx.appcompat.widget.AppCompatImageView iconView;

    public final TextView messageView;

    public ItemMainHomeEmptyBinding(Object _bindingComponent, View _root,
                                    Button actionButton, androidx.appcompat.widget.AppCompatImageView iconView,
                                    TextView messageView) {
        // Zero observable fields, so changes inside an AppEmpty appear only after setAppEmpty is
        // called again.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.messageView = messageView;
    }

    public AppEmpty getAppEmpty() {
        return mAppEmpty;
    }

    public abstract void setAppEmpty(AppEmpty appEmpty);
}
