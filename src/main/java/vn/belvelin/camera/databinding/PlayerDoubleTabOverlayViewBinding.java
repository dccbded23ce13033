package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.lib.video3.widget.doubleTap.views.CircleClipTapView;
import vn.belvelin.camera.lib.video3.widget.doubleTap.views.SecondsView;

/**
 * Holds references to the double-tap overlay views; no variables are bound.
 */
public abstract class PlayerDoubleTabOverlayViewBinding extends ViewDataBinding {
    // views
    public final CircleClipTapView circleClipTapView;

    public final SecondsView secondsView;

    public PlayerDoubleTabOverlayViewBinding(Object _bindingComponent, View _root
        , CircleClipTapView circleClipTapView
        , SecondsView secondsView
    ) {
        super(_bindingComponent, _root, 0);
        this.circleClipTapView = circleClipTapView;
        this.secondsView = secondsView;
    }
}
