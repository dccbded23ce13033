/*
 * Dagger Factory type for the reconfigure screen's presenter, with qualifier and scope metadata
 * annotations that carry no values.
 */
package vn.belvelin.camera.ui.wifi.config.reConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class WifiReconfigPresenter_Factory implements Factory<WifiReconfigPresenter> {
    @Override
    public final WifiReconfigPresenter get() {
        throw null;
    }
}
