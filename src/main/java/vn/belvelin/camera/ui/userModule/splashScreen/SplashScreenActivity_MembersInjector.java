/*
 * Implements Dagger's MembersInjector for SplashScreenActivity; Dagger hands the activity created
 * by Android to injectMembers to set its injected fields.
 */
package vn.belvelin.camera.ui.userModule.splashScreen;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
    @Override
    public final void injectMembers(SplashScreenActivity instance) {
        throw null;
    }
}
