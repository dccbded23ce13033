/*
 * Keeps a reference to the app-info screen's MultipleSwipeRefreshView, its only exposed view, as a
 * public final field set by the constructor.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.swipe.MultipleSwipeRefreshView;

public abstract class FragmentAppInfoBinding extends ViewDataBinding {

    public final MultipleSwipeRefreshView multipleSwipeRefresh;

    public FragmentAppInfoBinding(Object _bindingComponent, View root, MultipleSwipeRefreshView multipleSwipeRefresh) {
        super(_bindingComponent, root, 0);
        this.multipleSwipeRefresh = multipleSwipeRefresh;
    }
}
