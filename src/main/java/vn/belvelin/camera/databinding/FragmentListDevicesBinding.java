/*
 * Holds two CoordinatorLayout fields of the device list layout: the snack bar container and the
 * root itself. Because they share a type, they rely on argument order to land in the right fields.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentListDevicesBinding extends ViewDataBinding {
    public final CoordinatorLayout snackBarContainer;
    public final CoordinatorLayout rootLayout;

    public FragmentListDevicesBinding(Object _bindingComponent, View _root
        , CoordinatorLayout snackBarContainer
        , CoordinatorLayout rootLayout
    ) {
        super(_bindingComponent, _root, 0);
        this.snackBarContainer = snackBarContainer;
        this.rootLayout = rootLayout;
    }

}
