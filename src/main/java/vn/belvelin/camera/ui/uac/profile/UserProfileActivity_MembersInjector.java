/*
 * Implements Dagger's MembersInjector for UserProfileActivity; Dagger passes an existing activity
 * to injectMembers to have its injected fields set.
 */
package vn.belvelin.camera.ui.uac.profile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class UserProfileActivity_MembersInjector implements MembersInjector<UserProfileActivity> {
    @Override
    public final void injectMembers(UserProfileActivity instance) {
        throw null;
    }
}
