/*
 * Implements Dagger's Factory, a Provider whose get() is the hook Dagger uses to obtain a
 * TroubleshootPresenter for injection sites.
 */
package vn.belvelin.camera.ui.troubleshoot;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TroubleshootPresenter_Factory implements Factory<TroubleshootPresenter> {
    @Override
    public final TroubleshootPresenter get() {
        throw null;
    }
}
