package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;
import vn.belvelin.camera.widgets.pantilt.CircleBorderPanTilt;
import vn.belvelin.camera.widgets.pantilt.JoystickView;

/**
 * Base binding for the portrait pan-tilt layout. It holds the joystick controls and the
 * joystickEnabled variable.
 */
public abstract class ViewPanTiltPortraitBinding extends ViewDataBinding {
    public static final int DEFAULT_FIELD_COUNT;

    public final Flow fControls;
    public final CircleBorderPanTilt ivBorder;
    public final AppCompatImageView ivCamera;
    public final JoystickView ivJoystick;
    public final TextView tvDirection;
    public final TextView tvDisable;
    public final View vDivider;

    /**
     * This is a boxed Boolean, so it stays null until setJoystickEnabled is called. Any reader has
     * to handle null.
     */
    public Boolean mJoystickEnabled;

    static {
        DEFAULT_FIELD_COUNT = 0;
    }

    public ViewPanTiltPortraitBinding(Object _bindingComponent, View _root, Flow fControls,
            CircleBorderPanTilt ivBorder, AppCompatImageView ivCamera, JoystickView ivJoystick, TextView tvDirection,
            TextView tvDisable, View vDivider) {
        // With 0 observable fields, a change to mJoystickEnabled is picked up only through its
        // setter.
        super(_bindingComponent, _root, 0);
        this.fControls = fControls;
        this.ivBorder = ivBorder;
        this.ivCamera = ivCamera;
        this.ivJoystick = ivJoystick;
        this.tvDirection = tvDirection;
        this.tvDisable = tvDisable;
        this.vDivider = vDivider;
    }

    public Boolean getJoystickEnabled() {
        return mJoystickEnabled;
    }

    public abstract void setJoystickEnabled(Boolean joystickEnabled);

    public static ViewPanTiltPortraitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewPanTiltPortraitBinding>inflateInternal(inflater, R.layout.view_pan_tilt_portrait, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
