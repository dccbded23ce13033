/*
 * Holds the license code detail layout's swipe refresh view and button as final fields, set once
 * in the constructor. Passing 0 upward tells the parent there are no local fields to observe.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.swipe.MyMultiSwipeRefreshView;

public abstract class FragmentLicenseCodeDetailBinding extends ViewDataBinding {
    public final MyMultiSwipeRefreshView swipeRefresh;
    public final MyButtonApp button;

    public FragmentLicenseCodeDetailBinding(Object _bindingComponent, View _root
        , MyMultiSwipeRefreshView swipeRefresh
        , MyButtonApp button
    ) {
        super(_bindingComponent, _root, 0);
        this.swipeRefresh = swipeRefresh;
        this.button = button;
    }

}
