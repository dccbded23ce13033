/*
 * Declares a landscape pan-tilt control made of a circular border view and a joystick, with a
 * nullable Boolean selected variable. setSelected is abstract, so how the flag affects the two
 * views is left to the implementing class. getSelected returns mSelected, which may be null rather
 * than false. inflate builds layout_pan_tilt_camera_landscape with the default binding component.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;
import vn.belvelin.camera.widgets.pantilt.CircleBorderPanTilt;
import vn.belvelin.camera.widgets.pantilt.JoystickView;

public abstract class LayoutPanTiltCameraLandscapeBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    @NonNull
    public final CircleBorderPanTilt panTiltView;
    @NonNull
    public final JoystickView joystickView;

    public Boolean mSelected;

    public LayoutPanTiltCameraLandscapeBinding(Object _bindingComponent, View _root
        , CircleBorderPanTilt panTiltView, JoystickView joystickView) {
        // Zero observable local fields are registered with the base class.
        super(_bindingComponent, _root, 0);
        this.panTiltView = panTiltView;
        this.joystickView = joystickView;
    }
    public Boolean getSelected() {
        return mSelected;
    }

    public abstract void setSelected(@Nullable Boolean selected);

    public static LayoutPanTiltCameraLandscapeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutPanTiltCameraLandscapeBinding>inflateInternal(inflater, R.layout.layout_pan_tilt_camera_landscape, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
