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
 * selected variable.
 */
public abstract class ViewPanTiltPortraitBinding extends ViewDataBinding {
    public static final int DEFAULT_FIELD_COUNT;

    public final Flow fControls;
    public final CircleBorderPanTilt panTiltView;
    public final AppCompatImageView btnReset;
    public final JoystickView joystickView;
    public final TextView tvPanTilt;
    public final TextView tvDisable;
    public final View vDivider;

    /**
     * This is a boxed Boolean, so it stays null until setSelected is called. Any reader has
     * to handle null.
     */
    public Boolean mSelected;

    static {
        DEFAULT_FIELD_COUNT = 0;
    }

    public ViewPanTiltPortraitBinding(Object _bindingComponent, View _root, Flow fControls,
            CircleBorderPanTilt panTiltView, AppCompatImageView btnReset, JoystickView joystickView, TextView tvPanTilt,
            TextView tvDisable, View vDivider) {
        // With 0 observable fields, a change to mSelected is picked up only through its
        // setter.
        super(_bindingComponent, _root, 0);
        this.fControls = fControls;
        this.panTiltView = panTiltView;
        this.btnReset = btnReset;
        this.joystickView = joystickView;
        this.tvPanTilt = tvPanTilt;
        this.tvDisable = tvDisable;
        this.vDivider = vDivider;
    }

    public Boolean getSelected() {
        return mSelected;
    }

    public abstract void setSelected(Boolean selected);

    public static ViewPanTiltPortraitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewPanTiltPortraitBinding>inflateInternal(inflater, R.layout.view_pan_tilt_portrait, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
