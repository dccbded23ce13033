/*
 * Declares four view references for the video player switcher layout: an empty-state image, a
 * container, a VideoPlayerRecyclerView and a text view. It defines no binding variables, so the
 * generated subclass only wires the views. inflate builds that subclass for the layout with the
 * default component.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;
import vn.belvelin.camera.widgets.switcher.VideoPlayerRecyclerView;

/**
 * The fields are final and are assigned once by the constructor.
 */
public abstract class MyVideoPlayerViewSwitcherBinding extends ViewDataBinding {
    // views
    public final AppCompatImageView emptyThumb;

    public final LinearLayout container;

    public final VideoPlayerRecyclerView recyclerView;

    public final TextView helperText;

    public MyVideoPlayerViewSwitcherBinding(Object _bindingComponent, View _root
        , AppCompatImageView emptyThumb
        , LinearLayout container
        , VideoPlayerRecyclerView recyclerView
        , TextView helperText
    ) {
        super(_bindingComponent, _root, 0);
        this.emptyThumb = emptyThumb;
        this.container = container;
        this.recyclerView = recyclerView;
        this.helperText = helperText;
    }

    /**
     * With attachToRoot true, the inflated layout is added to root, as with LayoutInflater.
     */
    public static MyVideoPlayerViewSwitcherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<MyVideoPlayerViewSwitcherBinding>inflateInternal(inflater, R.layout.my_video_player_view_switcher, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
