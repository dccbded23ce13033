/*
 * Declares the binding for the profile information screen, exposing its app bar, save button,
 * swipe-refresh view and divider line. It declares no data variables, and no inflate method
 * appears in this declaration.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.appbar.MyAppbarLayout;
import vn.belvelin.camera.widgets.button.ButtonProgressBarView;
import vn.belvelin.camera.widgets.swipe.MultipleSwipeRefreshView;

public abstract class FragmentFamiliarFaceProfileInformationBinding extends ViewDataBinding {

    /**
     * These four views are set once in the constructor and are the only ones exposed.
     */
    public final MyAppbarLayout appBar;
    public final ButtonProgressBarView saveButton;
    public final MultipleSwipeRefreshView swipeRefresh;
    public final View viewLine;

    public FragmentFamiliarFaceProfileInformationBinding(Object _bindingComponent, View _root
        , MyAppbarLayout appBar
        , ButtonProgressBarView saveButton
        , MultipleSwipeRefreshView swipeRefresh
        , View viewLine
        ) {
        // 0 watched observable fields.
        super(_bindingComponent, _root, 0);
        this.appBar = appBar;
        this.saveButton = saveButton;
        this.swipeRefresh = swipeRefresh;
        this.viewLine = viewLine;
    }
}
