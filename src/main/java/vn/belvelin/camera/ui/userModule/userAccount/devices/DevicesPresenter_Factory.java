/*
 * Exposes DevicesPresenter to Dagger as a Factory, a Provider subtype whose get() method Dagger
 * calls each time a dependent requests the presenter.
 */
package vn.belvelin.camera.ui.userModule.userAccount.devices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DevicesPresenter_Factory implements Factory<DevicesPresenter> {
    @Override
    public final DevicesPresenter get() {
        throw null;
    }
}
