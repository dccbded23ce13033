/*
 * Dagger factory for WarningErrorRepository, typed as Factory<WarningErrorRepository>, whose get()
 * is the call Dagger uses when a WarningErrorRepository must be provided.
 */
package vn.belvelin.camera.ui.privacy.warningError;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WarningErrorRepository_Factory implements Factory<WarningErrorRepository> {
    @Override
    public final WarningErrorRepository get() {
        throw null;
    }
}
