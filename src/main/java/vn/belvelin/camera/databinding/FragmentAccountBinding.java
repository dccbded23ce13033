/*
 * Exposes the account screen's swipe-refresh view, set once by the constructor, on a binding that
 * tracks no observable fields.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.swipe.MultipleSwipeRefreshView;

public abstract class FragmentAccountBinding extends ViewDataBinding {

    public final MultipleSwipeRefreshView swipeRefresh;

    public FragmentAccountBinding(Object bindingComponent, View root, MultipleSwipeRefreshView swipeRefresh) {
        super(bindingComponent, root, 0);
        this.swipeRefresh = swipeRefresh;
    }
}
