/*
 * Picks the first fragment for PlaceManagementActivity in onCreate: PlaceManagementFragment if
 * SessionManager reports a logged-in user, GuestPlaceFragment otherwise, each looked up and added
 * under its simple class name.
 */
package vn.belvelin.camera.ui.managementPlace;

import androidx.lifecycle.LifecycleOwner;

import mobile.camera.app.account.session.local.user.SessionManager;
import mobile.camera.app.ui.place.fml.list.PlaceManagementFragment;
import mobile.camera.app.ui.place.guest.home.GuestPlaceFragment;

import vn.belvelin.camera.core.activity.v2.BasePresenterActivity;

public class PlaceManagementPresenter extends BasePresenterActivity<PlaceManagementActivity> {

    @Override
    public void onCreate(LifecycleOwner owner) {
        // The start fragment is added only when no fragment with its tag is attached yet
        if (SessionManager.getInstance().isLoggedIn()) {
            String tag = PlaceManagementFragment.class.getSimpleName();
            // view is set by PlaceManagementActivity.createPresenter, so onCreate must not run
            // before that assignment or this line throws a NullPointerException.
            if (view.getSupportFragmentManager().I(tag) == null) {
                f.a.a0.a_2.c(view, new PlaceManagementFragment(), tag);
            }
        } else {
            String tag = GuestPlaceFragment.class.getSimpleName();
            if (view.getSupportFragmentManager().I(tag) == null) {
                f.a.a0.a_2.c(view, new GuestPlaceFragment(), tag);
            }
        }
    }
}
