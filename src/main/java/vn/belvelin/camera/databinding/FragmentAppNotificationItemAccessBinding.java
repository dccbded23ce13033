/*
 * Declares the binding for one notification-settings row that shows a CustomToggleView and carries
 * an AppNotificationInfo.Access value. The static inflate builds the row from its layout through
 * the default binding component. setAccess is abstract, leaving a subclass to record a new value,
 * while getAccess returns the stored field as is, null until one is set.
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

public abstract class FragmentAppNotificationItemAccessBinding extends ViewDataBinding {

    public final CustomToggleView toggleView;

    public AppNotificationInfo.Access mAccess;

    public FragmentAppNotificationItemAccessBinding(Object _bindingComponent, View root, CustomToggleView toggleView) {
        super(_bindingComponent, root, 0);
        this.toggleView = toggleView;
    }

    public AppNotificationInfo.Access getAccess() {
        return mAccess;
    }

    public abstract void setAccess(AppNotificationInfo.Access access);

    public static final int defaultValue = 0;

    /**
     * With attachToRoot true the new row is added to root; with false, root only supplies layout
     * parameters.
     */
    public static FragmentAppNotificationItemAccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAppNotificationItemAccessBinding>inflateInternal(inflater, R.layout.fragment_app_notification_item_access, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
