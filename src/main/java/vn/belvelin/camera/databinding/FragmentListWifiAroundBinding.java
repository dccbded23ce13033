/*
 * Holds the wifi-around list layout's snack bar CoordinatorLayout and MyMultiSwipeRefreshView as
 * final fields. The constructor assigns them as passed and sends 0 to the parent, so no local
 * fields are observed.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.swipe.MyMultiSwipeRefreshView;

public abstract class FragmentListWifiAroundBinding extends ViewDataBinding {
    public final CoordinatorLayout snackBarContainer;
    public final MyMultiSwipeRefreshView swipeRefresh;

    public FragmentListWifiAroundBinding(Object _bindingComponent, View _root
        , androidx.coordinatorlayout.widget.CoordinatorLayout snackBarContainer
        , vn.belvelin.camera.widgets.swipe.MyMultiSwipeRefreshView swipeRefresh
    ) {
        super(_bindingComponent, _root, 0);
        this.snackBarContainer = snackBarContainer;
        this.swipeRefresh = swipeRefresh;
    }

}
