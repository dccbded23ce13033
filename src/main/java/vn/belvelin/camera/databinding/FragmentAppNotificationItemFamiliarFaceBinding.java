/*
 * Declares the binding for a row that pairs a CustomToggleView with a
 * NotificationDetectionInfo.FamiliarFace value. The static inflate creates the row from its layout
 * with the default binding component. setFamiliarFace is abstract, so a subclass decides how a new
 * value reaches the views, and getFamiliarFace returns the stored field, which may be null.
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

public abstract class FragmentAppNotificationItemFamiliarFaceBinding extends ViewDataBinding {

    public final CustomToggleView toggleView;

    public NotificationDetectionInfo.FamiliarFace mFamiliarFace;

    public FragmentAppNotificationItemFamiliarFaceBinding(Object _bindingComponent, View root, CustomToggleView toggleView) {
        super(_bindingComponent, root, 0);
        this.toggleView = toggleView;
    }

    public NotificationDetectionInfo.FamiliarFace getFamiliarFace() {
        return mFamiliarFace;
    }

    public abstract void setFamiliarFace(NotificationDetectionInfo.FamiliarFace familiarFace);

    public static final int defaultValue = 0;

    /**
     * When attachToRoot is false, root is used only for layout parameters and the row is not added
     * to it.
     */
    public static FragmentAppNotificationItemFamiliarFaceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAppNotificationItemFamiliarFaceBinding>inflateInternal(inflater, R.layout.fragment_app_notification_item_familiar_face, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
