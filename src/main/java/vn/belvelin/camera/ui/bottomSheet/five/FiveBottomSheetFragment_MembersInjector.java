/*
 * Dagger members injector for FiveBottomSheetFragment; its injectMembers body is empty, so calling
 * it leaves the fragment exactly as it was.
 */
package vn.belvelin.camera.ui.bottomSheet.five;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FiveBottomSheetFragment_MembersInjector
    implements MembersInjector<FiveBottomSheetFragment> {
  @Override
  public void injectMembers(FiveBottomSheetFragment instance) {
  }

}
