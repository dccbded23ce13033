/*
 * Gives typed access to the two views of view_pan_tilt_landscape and inflates the concrete binding
 * for it with the default component. No observable state is tracked.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;
import vn.belvelin.camera.ui.liveStream.normal.live.pushtotalk.RippleBackground;
import vn.belvelin.camera.widgets.pantilt.FourTriangle;

/**
 * Base binding for the landscape pan-tilt layout. It holds the ripple background and the four-triangle
 * pad and has no variables.
 */
public abstract class ViewPanTiltLandscapeBinding extends ViewDataBinding {
    public static final int DEFAULT_FIELD_COUNT;

    public final RippleBackground rippleBackground;
    public final FourTriangle switchImage;

    static {
        DEFAULT_FIELD_COUNT = 0;
    }

    public ViewPanTiltLandscapeBinding(Object _bindingComponent, View _root, RippleBackground rippleBackground,
            FourTriangle switchImage) {
        // Zero observable fields, matching DEFAULT_FIELD_COUNT, so nothing registers for field
        // changes.
        super(_bindingComponent, _root, 0);
        this.rippleBackground = rippleBackground;
        this.switchImage = switchImage;
    }

    /**
     * attachToRoot decides whether the inflated root is added to root. The returned binding
     * already references both views.
     */
    public static ViewPanTiltLandscapeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewPanTiltLandscapeBinding>inflateInternal(inflater, R.layout.view_pan_tilt_landscape, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
