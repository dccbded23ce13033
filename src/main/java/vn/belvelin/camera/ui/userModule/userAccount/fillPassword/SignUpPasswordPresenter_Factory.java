/*
 * Provides SignUpPasswordPresenter to Dagger through the Factory interface, which extends
 * Provider, so get() is the method Dagger invokes whenever the password sign-up screen needs its
 * presenter.
 */
package vn.belvelin.camera.ui.userModule.userAccount.fillPassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignUpPasswordPresenter_Factory implements Factory<SignUpPasswordPresenter> {
    @Override
    public final SignUpPasswordPresenter get() {
        throw null;
    }
}
