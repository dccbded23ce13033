/*
 * Holds final references to the second guard zone screen's views, set once in the constructor.
 * Unlike FragmentGuardZonesBinding, it also exposes the root CoordinatorLayout and a ScaleView.
 * Its zone list is a plain RecyclerView rather than a DragRecyclerView.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.belvelin.camera.lib.video3.controller.Fun3MediaController;
import vn.belvelin.camera.ui.setting.guardZonesV2.ScaleView;
import vn.belvelin.camera.widgets.appbar.MyAppbarBannerLayout;
import vn.belvelin.camera.widgets.button.MyButtonApp;

/**
 * Base binding for the second guard zones screen: the preview with its scale overlay, the zone
 * list and the save button. The layout declares no variables.
 */
public abstract class FragmentGuardZonesV2Binding extends ViewDataBinding {
    /**
     * The root CoordinatorLayout, exposed so code can reach the layout that coordinates its
     * children's behaviours.
     */
    public final CoordinatorLayout rootLayout;

    public final Fun3MediaController mediaController;

    /**
     * A plain ImageView here, where the first guard zone binding uses AppCompatImageView.
     */
    public final ImageView imgPreview;

    public final MyAppbarBannerLayout layoutBanner;

    public final MyButtonApp btnSave;

    public final FrameLayout videoContainer;

    public final RecyclerView rvGuardZonesV2;

    public final TextView tvNotify;

    public final ScaleView scaleView;

    public FragmentGuardZonesV2Binding(Object _bindingComponent, View _root
        , CoordinatorLayout rootLayout
        , Fun3MediaController mediaController
        , ImageView imgPreview
        , MyAppbarBannerLayout layoutBanner
        , MyButtonApp btnSave
        , FrameLayout videoContainer
        , RecyclerView rvGuardZonesV2
        , TextView tvNotify
        , ScaleView scaleView
    ) {
        // Zero observable local fields, so no data change re-binds these views by itself.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.mediaController = mediaController;
        this.imgPreview = imgPreview;
        this.layoutBanner = layoutBanner;
        this.btnSave = btnSave;
        this.videoContainer = videoContainer;
        this.rvGuardZonesV2 = rvGuardZonesV2;
        this.tvNotify = tvNotify;
        this.scaleView = scaleView;
    }
}
