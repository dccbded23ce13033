/*
 * Dagger members injector for PickerTimeBottomSheetFragment; injectMembers has no statements, so
 * calling it sets no fields on the fragment.
 */
package vn.belvelin.camera.ui.bottomSheet.pickTimer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PickerTimeBottomSheetFragment_MembersInjector
    implements MembersInjector<PickerTimeBottomSheetFragment> {
  @Override
  public void injectMembers(PickerTimeBottomSheetFragment instance) {
  }

}
