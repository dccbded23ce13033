/*
 * Dagger MembersInjector type for WiFiConfigurationFragment that declares the javax.inject Named
 * qualifier in its metadata and offers injectMembers for a fragment instance.
 */
package vn.belvelin.camera.ui.wifi.setup.connecting;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata({
    "javax.inject.Named"
})
public final class WiFiConfigurationFragment_MembersInjector implements MembersInjector<WiFiConfigurationFragment> {
    @Override
    public final void injectMembers(WiFiConfigurationFragment instance) {
        throw null;
    }
}
