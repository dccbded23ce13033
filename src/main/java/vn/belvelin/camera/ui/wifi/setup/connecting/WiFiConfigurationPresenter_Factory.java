/*
 * Dagger Factory type for WiFiConfigurationPresenter, with empty scope and qualifier metadata,
 * whose get method is the factory's only member.
 */
package vn.belvelin.camera.ui.wifi.setup.connecting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WiFiConfigurationPresenter_Factory implements Factory<WiFiConfigurationPresenter> {
    @Override
    public final WiFiConfigurationPresenter get() {
        throw null;
    }
}
