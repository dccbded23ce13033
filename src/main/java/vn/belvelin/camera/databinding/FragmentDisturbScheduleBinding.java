/*
 * Holds references to a multiple swipe refresh view and a progress button of this layout in final
 * fields set once by the constructor. The zero passed to the base class means it tracks no
 * observable fields.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.button.ButtonProgressBarView;
import vn.belvelin.camera.widgets.swipe.MultipleSwipeRefreshView;

public abstract class FragmentDisturbScheduleBinding extends ViewDataBinding {

    @NonNull
    public final MultipleSwipeRefreshView multipleSwipeRefresh;

    @NonNull
    public final ButtonProgressBarView myButton;

    public FragmentDisturbScheduleBinding(Object _bindingComponent, View _root, MultipleSwipeRefreshView multipleSwipeRefresh, ButtonProgressBarView myButton) {
        super(_bindingComponent, _root, 0);
        this.multipleSwipeRefresh = multipleSwipeRefresh;
        this.myButton = myButton;
    }
}
