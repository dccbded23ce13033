/*
 * Exposes the alert-settings screen's two notice switches, both plain ImageViews, and its header
 * text as public final fields set once in the constructor.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentAlertSettingBinding extends ViewDataBinding {

    public final ImageView switchMobilePushNotify;
    public final ImageView switchSmsNotice;
    public final TextView tvHeaderCommon;

    public FragmentAlertSettingBinding(Object _bindingComponent, View root, ImageView switchMobilePushNotify, ImageView switchSmsNotice, TextView tvHeaderCommon) {
        // No observable fields are tracked, so the count is 0.
        super(_bindingComponent, root, 0);
        this.switchMobilePushNotify = switchMobilePushNotify;
        this.switchSmsNotice = switchSmsNotice;
        this.tvHeaderCommon = tvHeaderCommon;
    }
}
