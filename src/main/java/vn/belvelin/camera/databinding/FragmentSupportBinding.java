/*
 * Holds final, non-null references to a support screen's coordinator layout, swipe-refresh view
 * and button. The constructor sets each one once, from views that a subclass finds in the inflated
 * layout.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.swipe.MyMultiSwipeRefreshView;

public abstract class FragmentSupportBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final MyMultiSwipeRefreshView multipleSwipeRefresh;

    @NonNull
    public final MyButtonApp myButton;

    public FragmentSupportBinding(Object _bindingComponent, View _root, CoordinatorLayout coordinatorLayout, MyMultiSwipeRefreshView multipleSwipeRefresh, MyButtonApp myButton) {
        // The 0 tells ViewDataBinding that no observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.coordinatorLayout = coordinatorLayout;
        this.multipleSwipeRefresh = multipleSwipeRefresh;
        this.myButton = myButton;
    }

}
