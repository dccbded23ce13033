/*
 * Dagger members injector type declared for AutoDetectionFragmentV2, carrying Dagger's generated
 * and qualifier metadata annotations.
 */
package vn.belvelin.camera.ui.setting.autoDetectionV2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AutoDetectionFragmentV2_MembersInjector implements MembersInjector<AutoDetectionFragmentV2> {

  @Override
  public void injectMembers(AutoDetectionFragmentV2 instance) {
    throw null;
  }

}
