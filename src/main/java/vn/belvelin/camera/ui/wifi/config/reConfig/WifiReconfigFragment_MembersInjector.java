/*
 * Dagger members injector for the reconfigure fragment; injectMembers is empty, so it sets no
 * fields on the instance it receives.
 */
package vn.belvelin.camera.ui.wifi.config.reConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WifiReconfigFragment_MembersInjector implements MembersInjector<WifiReconfigFragment> {
    @Override
    public void injectMembers(WifiReconfigFragment instance) {
    }
}
