package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.presentation.entities.AppNotificationInfo;
import vn.belvelin.camera.widgets.setting.CustomToggleView;

/**
 * Abstract binding for the auto-alert notification row; toggleView shows the autoAlert state once
 * set.
 */
public abstract class FragmentAppNotificationItemAutoAlertBinding extends ViewDataBinding {

    public final CustomToggleView toggleView;

    public AppNotificationInfo.AutoAlert autoAlert;

    public FragmentAppNotificationItemAutoAlertBinding(Object _bindingComponent, View root, CustomToggleView toggleView) {
        super(_bindingComponent, root, 0);
        this.toggleView = toggleView;
    }

    public abstract void setAutoAlert(AppNotificationInfo.AutoAlert autoAlert);

    /**
     * Declared but not read by anything in this class.
     */
    public static final int defaultValue = 0;
}
