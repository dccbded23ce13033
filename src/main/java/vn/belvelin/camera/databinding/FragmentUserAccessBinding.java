/*
 * Holds a final, non-null reference to the swipe-refresh view of a user-access screen, set once by
 * the constructor.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.swipe.MultipleSwipeRefreshView;

public abstract class FragmentUserAccessBinding extends ViewDataBinding {

    @NonNull
    public final MultipleSwipeRefreshView multipleSwipeRefresh;

    public FragmentUserAccessBinding(Object _bindingComponent, View _root, MultipleSwipeRefreshView multipleSwipeRefresh) {
        // 0 registers no observable local fields.
        super(_bindingComponent, _root, 0);
        this.multipleSwipeRefresh = multipleSwipeRefresh;
    }

}
