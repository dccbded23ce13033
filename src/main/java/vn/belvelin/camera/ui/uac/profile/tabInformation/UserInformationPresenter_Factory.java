/*
 * Supplies UserInformationPresenter to Dagger through the Factory interface; Dagger requests the
 * presenter by calling get(), as with any Provider it holds.
 */
package vn.belvelin.camera.ui.uac.profile.tabInformation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserInformationPresenter_Factory implements Factory<UserInformationPresenter> {
    @Override
    public final UserInformationPresenter get() {
        throw null;
    }
}
