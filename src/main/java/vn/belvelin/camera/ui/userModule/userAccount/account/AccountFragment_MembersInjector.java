/*
 * Implements Dagger's MembersInjector for AccountFragment; under that contract injectMembers
 * receives an already constructed fragment and sets its injected fields.
 */
package vn.belvelin.camera.ui.userModule.userAccount.account;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
    @Override
    public final void injectMembers(AccountFragment instance) {
        throw null;
    }
}
