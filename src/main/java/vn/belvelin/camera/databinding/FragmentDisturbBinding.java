/*
 * Holds a reference to the layout's multiple swipe refresh view in a final field set once by the
 * subclass. The zero passed to the base constructor means no observable fields are tracked.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.swipe.MultipleSwipeRefreshView;

public abstract class FragmentDisturbBinding extends ViewDataBinding {

    @NonNull
    public final MultipleSwipeRefreshView multipleSwipeRefresh;

    public FragmentDisturbBinding(Object _bindingComponent, View _root, MultipleSwipeRefreshView multipleSwipeRefresh) {
        super(_bindingComponent, _root, 0);
        this.multipleSwipeRefresh = multipleSwipeRefresh;
    }
}
