/*
 * Ties Dagger's MembersInjector contract to UserAccountActivity; Dagger passes the activity
 * Android already created to injectMembers to fill its injected fields.
 */
package vn.belvelin.camera.ui.userModule.userAccount;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class UserAccountActivity_MembersInjector implements MembersInjector<UserAccountActivity> {
    @Override
    public final void injectMembers(UserAccountActivity instance) {
        throw null;
    }
}
