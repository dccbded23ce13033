/*
 * Provides ProfileAccessPresenterV2 to Dagger via the Factory interface, which extends Provider
 * and makes get() the method Dagger calls for each request.
 */
package vn.belvelin.camera.ui.uac.profile.tabAccess;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileAccessPresenterV2_Factory implements Factory<ProfileAccessPresenterV2> {
    @Override
    public final ProfileAccessPresenterV2 get() {
        throw null;
    }
}
