package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.appbar.MyAppbarLayout;
import vn.belvelin.camera.widgets.button.ButtonProgressBarView;
import vn.belvelin.camera.widgets.swipe.MultipleSwipeRefreshView;

/**
 * Typed view holder for the profile information screen, exposing the app bar, save button, swipe
 * refresh and divider line.
 */
public abstract class FragmentFamiliarFaceProfileInformationBinding extends ViewDataBinding {

    public final MyAppbarLayout appbarProfileInfo;
    public final ButtonProgressBarView saveButton;
    public final MultipleSwipeRefreshView multipleSwipeRefresh;
    public final View viewLine;

    public FragmentFamiliarFaceProfileInformationBinding(Object _bindingComponent, View _root
        , MyAppbarLayout appbarProfileInfo
        , ButtonProgressBarView saveButton
        , MultipleSwipeRefreshView multipleSwipeRefresh
        , View viewLine
        ) {
        // The 0 means no observable fields are tracked for this layout.
        super(_bindingComponent, _root, 0);
        this.appbarProfileInfo = appbarProfileInfo;
        this.saveButton = saveButton;
        this.multipleSwipeRefresh = multipleSwipeRefresh;
        this.viewLine = viewLine;
    }
}
