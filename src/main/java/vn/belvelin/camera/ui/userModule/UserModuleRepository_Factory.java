/*
 * Makes UserModuleRepository available to Dagger through the Factory interface, with get() as the
 * Provider method Dagger invokes on each request.
 */
package vn.belvelin.camera.ui.userModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserModuleRepository_Factory implements Factory<UserModuleRepository> {
    @Override
    public final UserModuleRepository get() {
        throw null;
    }
}
