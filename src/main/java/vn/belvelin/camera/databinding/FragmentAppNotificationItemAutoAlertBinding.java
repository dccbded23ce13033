/*
 * Declares the binding for a notification-settings row built around a CustomToggleView and an
 * AppNotificationInfo.AutoAlert value. inflate creates the row from its layout using the default
 * binding component. The abstract setAutoAlert leaves storing and rebinding to a subclass, and
 * getAutoAlert returns the raw field, which stays null until set.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;
import vn.belvelin.camera.presentation.entities.AppNotificationInfo;
import vn.belvelin.camera.widgets.setting.CustomToggleView;

public abstract class FragmentAppNotificationItemAutoAlertBinding extends ViewDataBinding {

    public final CustomToggleView toggleView;

    public AppNotificationInfo.AutoAlert mAutoAlert;

    public FragmentAppNotificationItemAutoAlertBinding(Object _bindingComponent, View root, CustomToggleView toggleView) {
        super(_bindingComponent, root, 0);
        this.toggleView = toggleView;
    }

    public AppNotificationInfo.AutoAlert getAutoAlert() {
        return mAutoAlert;
    }

    public abstract void setAutoAlert(AppNotificationInfo.AutoAlert autoAlert);

    public static final int defaultValue = 0;

    /**
     * Passing false for attachToRoot makes root supply only layout parameters; true also adds the
     * row to it.
     */
    public static FragmentAppNotificationItemAutoAlertBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAppNotificationItemAutoAlertBinding>inflateInternal(inflater, R.layout.fragment_app_notification_item_auto_alert, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
