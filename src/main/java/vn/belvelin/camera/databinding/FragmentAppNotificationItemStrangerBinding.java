/*
 * Declares the binding for a row that pairs a CustomToggleView with a
 * NotificationDetectionInfo.Stranger value. The static inflate builds the row from its layout via
 * the default binding component. setStranger is abstract, leaving a subclass to record each value,
 * and getStranger returns the stored field unchanged, which is null until one is set.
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

public abstract class FragmentAppNotificationItemStrangerBinding extends ViewDataBinding {

    public final CustomToggleView toggleView;

    public NotificationDetectionInfo.Stranger mStranger;

    public FragmentAppNotificationItemStrangerBinding(Object _bindingComponent, View root, CustomToggleView toggleView) {
        super(_bindingComponent, root, 0);
        this.toggleView = toggleView;
    }

    public NotificationDetectionInfo.Stranger getStranger() {
        return mStranger;
    }

    public abstract void setStranger(NotificationDetectionInfo.Stranger stranger);

    public static final int defaultValue = 0;

    /**
     * Passing false for attachToRoot keeps the row out of root, which then supplies only layout
     * parameters.
     */
    public static FragmentAppNotificationItemStrangerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAppNotificationItemStrangerBinding>inflateInternal(inflater, R.layout.fragment_app_notification_item_stranger, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
