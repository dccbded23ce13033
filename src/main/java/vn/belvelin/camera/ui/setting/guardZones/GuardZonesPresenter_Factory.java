/*
 * Dagger factory for GuardZonesPresenter; its empty qualifier and scope metadata describe an
 * unqualified, unscoped binding.
 */
package vn.belvelin.camera.ui.setting.guardZones;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GuardZonesPresenter_Factory implements Factory<GuardZonesPresenter> {

  @Override
  public GuardZonesPresenter get() {
    throw null;
  }
}
