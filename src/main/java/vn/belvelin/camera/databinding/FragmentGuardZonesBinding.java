/*
 * Keeps final references to the guard zone screen's views, set once by the constructor. The
 * fragment reaches the still preview, the video container, the zone grid and the save button as
 * fields without id lookups.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.lib.video3.controller.Fun3MediaController;
import vn.belvelin.camera.widgets.appbar.MyAppbarBannerLayout;
import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.recycler.DragRecyclerView;

/**
 * Base binding for the guard zones screen: the camera preview (still image or live video with
 * its controller), the zone grid and the save button. The layout declares no variables.
 */
public abstract class FragmentGuardZonesBinding extends ViewDataBinding {
    /**
     * Same Fun3MediaController type that FragmentGuardZonesV2Binding holds as mediaController and
     * FragmentLiveBinding holds as fun3Controller.
     */
    public final Fun3MediaController mediaController;

    public final AppCompatImageView imgPreview;

    public final MyAppbarBannerLayout layoutBanner;

    public final MyButtonApp btnSave;

    /**
     * A FrameLayout holder for the live video. Its children stack, so a view added later draws
     * over the earlier ones.
     */
    public final FrameLayout videoContainer;

    public final DragRecyclerView rvGuardZones;

    public final TextView tvNotify;

    public FragmentGuardZonesBinding(Object _bindingComponent, View _root
        , Fun3MediaController mediaController
        , AppCompatImageView imgPreview
        , MyAppbarBannerLayout layoutBanner
        , MyButtonApp btnSave
        , FrameLayout videoContainer
        , DragRecyclerView rvGuardZones
        , TextView tvNotify
    ) {
        // Zero observable local fields: the binding tracks no data and only holds views.
        super(_bindingComponent, _root, 0);
        this.mediaController = mediaController;
        this.imgPreview = imgPreview;
        this.layoutBanner = layoutBanner;
        this.btnSave = btnSave;
        this.videoContainer = videoContainer;
        this.rvGuardZones = rvGuardZones;
        this.tvNotify = tvNotify;
    }
}
