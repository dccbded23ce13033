/*
 * Holds the package list layout's MultipleSwipeRefreshView and MyAppbarLayout as final fields. The
 * constructor's 0 argument means the parent observes no local fields, and these views are fixed
 * once assigned.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.appbar.MyAppbarLayout;
import vn.belvelin.camera.widgets.swipe.MultipleSwipeRefreshView;

public abstract class FragmentListPackageBinding extends ViewDataBinding {
    public final MultipleSwipeRefreshView multipleSwipeRefresh;
    public final MyAppbarLayout myAppbar;

    public FragmentListPackageBinding(Object _bindingComponent, View _root
        , MultipleSwipeRefreshView multipleSwipeRefresh
        , MyAppbarLayout myAppbar
    ) {
        super(_bindingComponent, _root, 0);
        this.multipleSwipeRefresh = multipleSwipeRefresh;
        this.myAppbar = myAppbar;
    }

}
