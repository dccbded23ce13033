/*
 * Implements Dagger's MembersInjector for ProfileAccessFragment, whose injectMembers receives a
 * fragment the system already created so its injected fields can be filled.
 */
package vn.belvelin.camera.ui.uac.profile.tabAccess;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ProfileAccessFragment_MembersInjector implements MembersInjector<ProfileAccessFragment> {
    @Override
    public final void injectMembers(ProfileAccessFragment instance) {
        throw null;
    }
}
