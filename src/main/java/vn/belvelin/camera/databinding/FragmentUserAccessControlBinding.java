/*
 * Holds a final, non-null reference to the swipe-refresh view of a user-access control screen, set
 * once by the constructor.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.swipe.MultipleSwipeRefreshView;

public abstract class FragmentUserAccessControlBinding extends ViewDataBinding {

    @NonNull
    public final MultipleSwipeRefreshView multipleSwipeRefresh;

    public FragmentUserAccessControlBinding(Object _bindingComponent, View _root, MultipleSwipeRefreshView multipleSwipeRefresh) {
        // 0 registers no observable local fields with ViewDataBinding.
        super(_bindingComponent, _root, 0);
        this.multipleSwipeRefresh = multipleSwipeRefresh;
    }

}
