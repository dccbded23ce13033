/*
 * Declares the binding for a row that carries an AppNotificationInfo.Other value beside a
 * CustomToggleView. The static inflate builds the row from its layout through the default binding
 * component. The abstract setOther lets a subclass record a new value, while getOther returns the
 * stored field, null before any set.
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

public abstract class FragmentAppNotificationItemOtherBinding extends ViewDataBinding {

    public final CustomToggleView toggleView;

    public AppNotificationInfo.Other mOther;

    public FragmentAppNotificationItemOtherBinding(Object _bindingComponent, View root, CustomToggleView toggleView) {
        super(_bindingComponent, root, 0);
        this.toggleView = toggleView;
    }

    public AppNotificationInfo.Other getOther() {
        return mOther;
    }

    public abstract void setOther(AppNotificationInfo.Other other);

    public static final int defaultValue = 0;

    /**
     * With attachToRoot false the row is not added to root, which only provides layout parameters.
     */
    public static FragmentAppNotificationItemOtherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAppNotificationItemOtherBinding>inflateInternal(inflater, R.layout.fragment_app_notification_item_other, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
