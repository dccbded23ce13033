package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.presentation.entities.AppNotificationInfo;
import vn.belvelin.camera.widgets.setting.CustomToggleView;

/**
 * Abstract binding for the access notification row; the Impl owns how access reaches toggleView.
 */
public abstract class FragmentAppNotificationItemAccessBinding extends ViewDataBinding {

    public final CustomToggleView toggleView;

    public AppNotificationInfo.Access access;

    public FragmentAppNotificationItemAccessBinding(Object _bindingComponent, View root, CustomToggleView toggleView) {
        super(_bindingComponent, root, 0);
        this.toggleView = toggleView;
    }

    public abstract void setAccess(AppNotificationInfo.Access access);

    /**
     * Declared but not read by anything in this class.
     */
    public static final int defaultValue = 0;
}
