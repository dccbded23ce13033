/*
 * Declares the binding for a notification-settings row with a CustomToggleView and an
 * AppNotificationInfo.NewAds value. inflate creates the row from its layout with the default
 * binding component. setNewAds is abstract, leaving a subclass to apply new values, and getNewAds
 * returns the raw field, null until set.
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

public abstract class FragmentAppNotificationItemNewadsBinding extends ViewDataBinding {

    public final CustomToggleView toggleView;

    public AppNotificationInfo.NewAds mNewAds;

    public FragmentAppNotificationItemNewadsBinding(Object _bindingComponent, View root, CustomToggleView toggleView) {
        super(_bindingComponent, root, 0);
        this.toggleView = toggleView;
    }

    public AppNotificationInfo.NewAds getNewAds() {
        return mNewAds;
    }

    public abstract void setNewAds(AppNotificationInfo.NewAds newAds);

    public static final int defaultValue = 0;

    /**
     * attachToRoot true also adds the row to root; false leaves root as a source of layout
     * parameters only.
     */
    public static FragmentAppNotificationItemNewadsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAppNotificationItemNewadsBinding>inflateInternal(inflater, R.layout.fragment_app_notification_item_newads, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
