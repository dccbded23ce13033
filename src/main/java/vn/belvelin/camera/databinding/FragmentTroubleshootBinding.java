/*
 * Holds final, non-null references to the views of a troubleshooting screen: a button, a
 * coordinator layout, an app bar, a list and a separator view. A subclass finds them in the
 * inflated layout and passes them in constructor order.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.belvelin.camera.widgets.appbar.MyAppbarLayout;
import vn.belvelin.camera.widgets.button.MyButtonApp;

public abstract class FragmentTroubleshootBinding extends ViewDataBinding {

    @NonNull
    public final MyButtonApp myButton;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final MyAppbarLayout myAppbarLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed as a plain View, so callers get no widget-specific methods on the separator.
     */
    @NonNull
    public final View separatorView;

    public FragmentTroubleshootBinding(Object _bindingComponent, View _root, MyButtonApp myButton, CoordinatorLayout coordinatorLayout, MyAppbarLayout myAppbarLayout, RecyclerView recyclerView, View separatorView) {
        // Passing 0 declares no observable fields, so no field change marks this binding dirty.
        super(_bindingComponent, _root, 0);
        this.myButton = myButton;
        this.coordinatorLayout = coordinatorLayout;
        this.myAppbarLayout = myAppbarLayout;
        this.recyclerView = recyclerView;
        this.separatorView = separatorView;
    }

}
