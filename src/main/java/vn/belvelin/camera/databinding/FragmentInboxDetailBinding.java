/*
 * Holds the inbox detail layout's swipe refresh view as a final field and passes 0 upward, so the
 * parent observes no local fields for this layout.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.swipe.MyMultiSwipeRefreshView;

public abstract class FragmentInboxDetailBinding extends ViewDataBinding {
    public final MyMultiSwipeRefreshView swipeRefresh;

    public FragmentInboxDetailBinding(Object _bindingComponent, View _root
        , MyMultiSwipeRefreshView swipeRefresh
    ) {
        super(_bindingComponent, _root, 0);
        this.swipeRefresh = swipeRefresh;
    }

}
