/*
 * Registers SplashScreenPresenter with Dagger as a Factory, so the splash screen's dependents
 * obtain the presenter by Dagger calling the Provider method get().
 */
package vn.belvelin.camera.ui.userModule.splashScreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashScreenPresenter_Factory implements Factory<SplashScreenPresenter> {
    @Override
    public final SplashScreenPresenter get() {
        throw null;
    }
}
