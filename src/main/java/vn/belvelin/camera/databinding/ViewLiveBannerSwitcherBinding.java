/*
 * Base binding type for the live banner switcher layout, holding its filter-chip view and its
 * timer-banner player view. It declares no variables, so the binding only gives typed access to
 * those two views.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;
import vn.belvelin.camera.ui.playerTest.view.MyFilterChipsView;
import vn.belvelin.camera.ui.playerTest.view.TimerBannerPlayerView;

public abstract class ViewLiveBannerSwitcherBinding extends ViewDataBinding {
    public static final int DEFAULT_FIELD_COUNT;

    public final MyFilterChipsView chipFilterView;
    public final TimerBannerPlayerView timerBannerPlayerView;

    static {
        DEFAULT_FIELD_COUNT = 0;
    }

    public ViewLiveBannerSwitcherBinding(Object _bindingComponent, View _root, MyFilterChipsView chipFilterView,
            TimerBannerPlayerView timerBannerPlayerView) {
        // The zero here matches DEFAULT_FIELD_COUNT: no observable fields are tracked, so nothing
        // in this layout updates on its own.
        super(_bindingComponent, _root, 0);
        this.chipFilterView = chipFilterView;
        this.timerBannerPlayerView = timerBannerPlayerView;
    }

    /**
     * Builds the concrete binding from view_live_banner_switcher using the default component.
     */
    public static ViewLiveBannerSwitcherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewLiveBannerSwitcherBinding>inflateInternal(inflater, R.layout.view_live_banner_switcher, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
