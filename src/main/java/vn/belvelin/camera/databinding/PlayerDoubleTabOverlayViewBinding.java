/*
 * Holds the two overlay views for double-tap seeking, a CircleClipTapView and a SecondsView, and
 * builds the generated subclass for the layout through inflate. It declares no binding variables,
 * so these fields are its whole interface.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import vn.belvelin.camera.lib.video3.widget.doubleTap.views.CircleClipTapView;
import vn.belvelin.camera.lib.video3.widget.doubleTap.views.SecondsView;

public abstract class PlayerDoubleTabOverlayViewBinding extends ViewDataBinding {
    // views
    public final CircleClipTapView circleClipTapView;

    public final SecondsView secondsView;

    public PlayerDoubleTabOverlayViewBinding(Object _bindingComponent, View _root
        , CircleClipTapView circleClipTapView
        , SecondsView secondsView
    ) {
        // 0 local observable fields means the base class registers no change listeners.
        super(_bindingComponent, _root, 0);
        this.circleClipTapView = circleClipTapView;
        this.secondsView = secondsView;
    }

    /**
     * Uses the default binding component.
     */
    public static PlayerDoubleTabOverlayViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PlayerDoubleTabOverlayViewBinding>inflateInternal(inflater, R.layout.player_double_tab_overlay_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
