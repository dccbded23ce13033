/*
 * Connects UserInformationFragment to Dagger's MembersInjector contract, in which injectMembers is
 * handed an existing fragment instance and populates the fields marked for injection.
 */
package vn.belvelin.camera.ui.uac.profile.tabInformation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class UserInformationFragment_MembersInjector implements MembersInjector<UserInformationFragment> {
    @Override
    public final void injectMembers(UserInformationFragment instance) {
        throw null;
    }
}
