/*
 * Dagger members injector for GuardZonesFragment; its injectMembers assigns no fields, and its
 * qualifier metadata lists no qualifiers.
 */
package vn.belvelin.camera.ui.setting.guardZones;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class GuardZonesFragment_MembersInjector
    implements
          MembersInjector<GuardZonesFragment> {

  @Override
  public void injectMembers(GuardZonesFragment instance) {
  }
}
