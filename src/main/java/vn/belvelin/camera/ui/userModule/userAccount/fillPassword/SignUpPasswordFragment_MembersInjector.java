/*
 * Implements Dagger's MembersInjector for SignUpPasswordFragment; Dagger hands the fragment the
 * system created to injectMembers so its fields marked for injection get set.
 */
package vn.belvelin.camera.ui.userModule.userAccount.fillPassword;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SignUpPasswordFragment_MembersInjector implements MembersInjector<SignUpPasswordFragment> {
    @Override
    public final void injectMembers(SignUpPasswordFragment instance) {
        throw null;
    }
}
