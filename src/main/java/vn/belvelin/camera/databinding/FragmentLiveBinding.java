/*
 * Holds final references to the live view screen's views, each given once to the constructor.
 * Through these fields the fragment drives the player, the Fun3MediaController, the banners, the
 * record and navigation bars and the moment list. The root is an FPTConstraintLayout rather than a
 * plain layout, exposed as rootLayout.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.lib.source.PreviewPlayerView;
import vn.belvelin.camera.lib.video3.FPTConstraintLayout;
import vn.belvelin.camera.lib.video3.controller.Fun3MediaController;
import vn.belvelin.camera.ui.playerTest.view.BottomNavigationPlayerView;
import vn.belvelin.camera.ui.playerTest.view.MyRecordView;
import vn.belvelin.camera.widgets.banner.BannerView;
import vn.belvelin.camera.widgets.familiarface.StrangerDetectView;
import vn.belvelin.camera.widgets.live.BannerSwitcherView;
import vn.belvelin.camera.widgets.live.LiveMomentView;

/**
 * Base binding for the live view screen: the player, its controller, the banners, the record and
 * bottom navigation bars and the moment list. The layout declares no variables.
 */
public abstract class FragmentLiveBinding extends ViewDataBinding {
    /**
     * Two banner views are kept, bannerSwitcherView and bannerView. They are separate widgets, and
     * each is updated on its own.
     */
    public final BannerSwitcherView bannerSwitcherView;

    public final BannerView bannerView;

    public final BottomNavigationPlayerView bottomNaviPlayerView;

    /**
     * Same type as mediaController in the two guard zone bindings.
     */
    public final Fun3MediaController fun3Controller;

    public final MyRecordView myRecordView;

    public final FPTConstraintLayout rootLayout;

    /**
     * The player view, a PreviewPlayerView from the lib.source package.
     */
    public final PreviewPlayerView previewPlayerView;

    /**
     * StrangerDetectView sits on this screen as well as on the moment list.
     */
    public final StrangerDetectView strangerDetectView;

    public final LiveMomentView viewLiveMoment;

    public FragmentLiveBinding(Object _bindingComponent, View _root
        , BannerSwitcherView bannerSwitcherView
        , BannerView bannerView
        , BottomNavigationPlayerView bottomNaviPlayerView
        , Fun3MediaController fun3Controller
        , MyRecordView myRecordView
        , FPTConstraintLayout rootLayout
        , PreviewPlayerView previewPlayerView
        , StrangerDetectView strangerDetectView
        , LiveMomentView viewLiveMoment
    ) {
        // Local field count zero: the binding observes no data objects.
        super(_bindingComponent, _root, 0);
        this.bannerSwitcherView = bannerSwitcherView;
        this.bannerView = bannerView;
        this.bottomNaviPlayerView = bottomNaviPlayerView;
        this.fun3Controller = fun3Controller;
        this.myRecordView = myRecordView;
        this.rootLayout = rootLayout;
        this.previewPlayerView = previewPlayerView;
        this.strangerDetectView = strangerDetectView;
        this.viewLiveMoment = viewLiveMoment;
    }
}
