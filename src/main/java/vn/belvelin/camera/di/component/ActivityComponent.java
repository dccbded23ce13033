/*
 * Declares the activity-scoped Dagger graph that sits on AppComponent. The application graph
 * supplies the network services and the user cache, and the listed modules supply the activity and
 * its view. An activity builds the component and then calls the overload for its own type, which
 * hands it a presenter.
 */
package vn.belvelin.camera.di.component;

import dagger.Component;

import vn.belvelin.camera.di.module.HeaderViewModule;
import vn.belvelin.camera.di.module.activity.ActivityContextModule;
import vn.belvelin.camera.di.module.activity.MvpActivityModule;
import vn.belvelin.camera.di.scope.ActivityScope;
import vn.belvelin.camera.ui.familiarFacesV5.FamiliarFaceActivity;
import vn.belvelin.camera.ui.liveStream.gridView.multiple.CMRGridMultipleLiveStreamActivity;
import vn.belvelin.camera.ui.liveStream.gridView.single.CMRGridSingleLiveStreamActivity;
import vn.belvelin.camera.ui.momentDetail.CMRMomentDetailActivity;
import vn.belvelin.camera.ui.privacy.PrivacyActivity;
import vn.belvelin.camera.ui.userModule.splashScreen.SplashScreenActivity;
import vn.belvelin.camera.ui.userModule.userAccount.UserAccountActivity;

@Component(
    dependencies = AppComponent.class,
    modules = {
            ActivityContextModule.class,
            HeaderViewModule.class,
            MvpActivityModule.class,
    }
)
@ActivityScope
public interface ActivityComponent {
    void inject(SplashScreenActivity activity);

    void inject(CMRMomentDetailActivity activity);

    void inject(PrivacyActivity activity);

    void inject(FamiliarFaceActivity activity);

    void inject(CMRGridMultipleLiveStreamActivity activity);

    void inject(CMRGridSingleLiveStreamActivity activity);

    // Named apart from the inject overloads. The implementation shown has an empty body, so
    // calling it sets nothing on the activity.
    void injectAuth(UserAccountActivity activity);
}
