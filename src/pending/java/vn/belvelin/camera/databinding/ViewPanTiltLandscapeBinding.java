package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.ui.liveStream.normal.live.pushtotalk.RippleBackground;
import vn.belvelin.camera.widgets.pantilt.FourTriangle;

/**
 * Base binding for the landscape pan-tilt layout. It holds the ripple background and the switch
 * image and has no variables.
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
        // With 0 observable fields, no field change is ever reported to this binding.
        super(_bindingComponent, _root, 0);
        this.rippleBackground = rippleBackground;
        this.switchImage = switchImage;
    }
}
