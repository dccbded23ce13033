/*
 * Dagger members injector for FourBottomSheetFragment; injectMembers does nothing, so no fields of
 * the fragment are set through it.
 */
package vn.belvelin.camera.ui.bottomSheet.four;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FourBottomSheetFragment_MembersInjector
    implements MembersInjector<FourBottomSheetFragment> {
  @Override
  public void injectMembers(FourBottomSheetFragment instance) {
  }

}
