package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.presentation.entities.NotificationDetectionInfo;
import vn.belvelin.camera.widgets.setting.CustomToggleView;

/**
 * Abstract binding for the motion-detection row, built on the detection entity family.
 */
public abstract class FragmentAppNotificationItemMotionBinding extends ViewDataBinding {

    public final CustomToggleView toggleView;

    public NotificationDetectionInfo.Motion motion;

    public FragmentAppNotificationItemMotionBinding(Object _bindingComponent, View root, CustomToggleView toggleView) {
        super(_bindingComponent, root, 0);
        this.toggleView = toggleView;
    }

    public abstract void setMotion(NotificationDetectionInfo.Motion motion);

    /**
     * Declared but not read by anything in this class.
     */
    public static final int defaultValue = 0;
}
