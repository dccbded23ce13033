/*
 * Provides GettingStartedPresenter to Dagger via the Factory interface; since Factory extends
 * Provider, get() is the single method Dagger invokes to obtain the presenter.
 */
package vn.belvelin.camera.ui.userModule.splashScreen.gettingStarted;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GettingStartedPresenter_Factory implements Factory<GettingStartedPresenter> {
    @Override
    public final GettingStartedPresenter get() {
        throw null;
    }
}
