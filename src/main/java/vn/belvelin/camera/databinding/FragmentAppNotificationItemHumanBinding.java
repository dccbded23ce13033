/*
 * Declares the binding for a row that shows a CustomToggleView for a
 * NotificationDetectionInfo.Human value. inflate builds the row from its layout through the
 * default binding component. The abstract setHuman leaves recording the value to a subclass, and
 * getHuman returns the field unchanged, null before any set.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;
import vn.belvelin.camera.presentation.entities.NotificationDetectionInfo;
import vn.belvelin.camera.widgets.setting.CustomToggleView;

public abstract class FragmentAppNotificationItemHumanBinding extends ViewDataBinding {

    public final CustomToggleView toggleView;

    public NotificationDetectionInfo.Human mHuman;

    public FragmentAppNotificationItemHumanBinding(Object _bindingComponent, View root, CustomToggleView toggleView) {
        super(_bindingComponent, root, 0);
        this.toggleView = toggleView;
    }

    public NotificationDetectionInfo.Human getHuman() {
        return mHuman;
    }

    public abstract void setHuman(NotificationDetectionInfo.Human human);

    public static final int defaultValue = 0;

    /**
     * With attachToRoot true the row is added to root; otherwise root only provides layout
     * parameters.
     */
    public static FragmentAppNotificationItemHumanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAppNotificationItemHumanBinding>inflateInternal(inflater, R.layout.fragment_app_notification_item_human, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
