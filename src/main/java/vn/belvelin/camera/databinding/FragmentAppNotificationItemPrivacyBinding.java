/*
 * Declares the binding for a notification-settings row with a CustomToggleView and an
 * AppNotificationInfo.Privacy value. inflate creates the row from its layout using the default
 * binding component. setPrivacy is abstract, so a subclass handles new values, and getPrivacy
 * returns the field as stored, null until a value is set.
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

public abstract class FragmentAppNotificationItemPrivacyBinding extends ViewDataBinding {

    public final CustomToggleView toggleView;

    public AppNotificationInfo.Privacy mPrivacy;

    public FragmentAppNotificationItemPrivacyBinding(Object _bindingComponent, View root, CustomToggleView toggleView) {
        super(_bindingComponent, root, 0);
        this.toggleView = toggleView;
    }

    public AppNotificationInfo.Privacy getPrivacy() {
        return mPrivacy;
    }

    public abstract void setPrivacy(AppNotificationInfo.Privacy privacy);

    public static final int defaultValue = 0;

    /**
     * When attachToRoot is true the row is added to root; when false, root only lends layout
     * parameters.
     */
    public static FragmentAppNotificationItemPrivacyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAppNotificationItemPrivacyBinding>inflateInternal(inflater, R.layout.fragment_app_notification_item_privacy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
