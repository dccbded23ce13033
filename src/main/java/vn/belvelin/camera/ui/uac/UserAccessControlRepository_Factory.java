/*
 * Exposes UserAccessControlRepository to Dagger through the Factory interface, whose get() method
 * is the Provider entry point Dagger uses when a dependent needs it.
 */
package vn.belvelin.camera.ui.uac;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserAccessControlRepository_Factory implements Factory<UserAccessControlRepository> {
    @Override
    public final UserAccessControlRepository get() {
        throw null;
    }
}
