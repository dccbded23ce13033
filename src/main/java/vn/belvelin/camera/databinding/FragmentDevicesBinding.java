/*
 * Holds typed references to four views of this layout: a progress button, a coordinator layout, a
 * multiple swipe refresh view and an app bar. FragmentDevicesBindingImpl fills them once into
 * final fields.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.appbar.MyAppbarLayout;
import vn.belvelin.camera.widgets.button.ButtonProgressBarView;
import vn.belvelin.camera.widgets.swipe.MultipleSwipeRefreshView;

public abstract class FragmentDevicesBinding extends ViewDataBinding {

    @NonNull
    public final ButtonProgressBarView button;

    @NonNull
    public final CoordinatorLayout snackBarContainer;

    @NonNull
    public final MultipleSwipeRefreshView swipeRefresh;

    @NonNull
    public final MyAppbarLayout myAppbar;

    public FragmentDevicesBinding(Object _bindingComponent, View _root, ButtonProgressBarView button, CoordinatorLayout snackBarContainer, MultipleSwipeRefreshView swipeRefresh, MyAppbarLayout myAppbar) {
        // Zero means the base class tracks no observable fields, so nothing in this binding
        // triggers a rebind by itself.
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.snackBarContainer = snackBarContainer;
        this.swipeRefresh = swipeRefresh;
        this.myAppbar = myAppbar;
    }
}
