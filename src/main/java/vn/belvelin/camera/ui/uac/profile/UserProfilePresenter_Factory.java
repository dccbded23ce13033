/*
 * Registers UserProfilePresenter with Dagger as a Factory, so dependents receive it through the
 * Provider-style get() method Dagger invokes.
 */
package vn.belvelin.camera.ui.uac.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserProfilePresenter_Factory implements Factory<UserProfilePresenter> {
    @Override
    public final UserProfilePresenter get() {
        throw null;
    }
}
