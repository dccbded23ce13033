/*
 * Dagger MembersInjector for LockAppFragment; injectMembers does nothing with the instance, so no
 * fields of the fragment are assigned here.
 */
package vn.belvelin.camera.ui.userModule.userSetting.lockApp;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LockAppFragment_MembersInjector implements MembersInjector<LockAppFragment> {
    @Override
    public void injectMembers(LockAppFragment instance) {
    }
}
