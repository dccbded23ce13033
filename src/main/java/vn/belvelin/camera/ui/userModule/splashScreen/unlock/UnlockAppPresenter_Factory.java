/*
 * Supplies UnlockAppPresenter to Dagger through the Factory interface, whose get() is the Provider
 * entry point Dagger calls when an injection site needs it.
 */
package vn.belvelin.camera.ui.userModule.splashScreen.unlock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnlockAppPresenter_Factory implements Factory<UnlockAppPresenter> {
    @Override
    public final UnlockAppPresenter get() {
        throw null;
    }
}
