/*
 * Dagger members injector for ThreeBottomSheetFragment; its injectMembers is empty, so injecting
 * an instance changes nothing on it.
 */
package vn.belvelin.camera.ui.bottomSheet.three;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ThreeBottomSheetFragment_MembersInjector
    implements MembersInjector<ThreeBottomSheetFragment> {
  @Override
  public void injectMembers(ThreeBottomSheetFragment instance) {
  }

}
