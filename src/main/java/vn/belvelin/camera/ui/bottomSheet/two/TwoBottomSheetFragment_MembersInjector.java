/*
 * Dagger members injector for TwoBottomSheetFragment; injectMembers has an empty body, so no
 * fields are assigned when it runs.
 */
package vn.belvelin.camera.ui.bottomSheet.two;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TwoBottomSheetFragment_MembersInjector
    implements MembersInjector<TwoBottomSheetFragment> {
  @Override
  public void injectMembers(TwoBottomSheetFragment instance) {
  }

}
