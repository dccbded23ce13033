/*
 * Dagger MembersInjector for SpeedBottomSheetFragment, the contract Dagger uses to inject into an
 * existing fragment instance, carrying Dagger's metadata annotations.
 */
package vn.belvelin.camera.lib.video3.speed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SpeedBottomSheetFragment_MembersInjector implements MembersInjector<SpeedBottomSheetFragment> {
  @Override
  public void injectMembers(SpeedBottomSheetFragment instance) {
    throw null;
  }
}
