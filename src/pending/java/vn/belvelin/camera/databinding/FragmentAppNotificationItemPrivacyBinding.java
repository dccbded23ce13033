package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.presentation.entities.AppNotificationInfo;
import vn.belvelin.camera.widgets.setting.CustomToggleView;

/**
 * Abstract binding for the privacy notification row, built on the AppNotificationInfo family.
 */
public abstract class FragmentAppNotificationItemPrivacyBinding extends ViewDataBinding {

    public final CustomToggleView toggleView;

    public AppNotificationInfo.Privacy privacy;

    public FragmentAppNotificationItemPrivacyBinding(Object _bindingComponent, View root, CustomToggleView toggleView) {
        super(_bindingComponent, root, 0);
        this.toggleView = toggleView;
    }

    public abstract void setPrivacy(AppNotificationInfo.Privacy privacy);

    /**
     * Declared but not read by anything in this class.
     */
    public static final int defaultValue = 0;
}
