/*
 * Dagger members injector for OneBottomSheetFragment; the empty injectMembers body means injection
 * assigns nothing and changes no state.
 */
package vn.belvelin.camera.ui.bottomSheet.one;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OneBottomSheetFragment_MembersInjector
    implements MembersInjector<OneBottomSheetFragment> {
  @Override
  public void injectMembers(OneBottomSheetFragment instance) {
  }

}
