/*
 * Implements Dagger's MembersInjector for UnlockAppFragment; injectMembers receives the existing
 * fragment so Dagger can populate its fields marked for injection.
 */
package vn.belvelin.camera.ui.userModule.splashScreen.unlock;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class UnlockAppFragment_MembersInjector implements MembersInjector<UnlockAppFragment> {
    @Override
    public final void injectMembers(UnlockAppFragment instance) {
        throw null;
    }
}
