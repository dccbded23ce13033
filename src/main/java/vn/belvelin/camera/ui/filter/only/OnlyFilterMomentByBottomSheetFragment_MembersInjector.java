/*
 * Dagger members injector for OnlyFilterMomentByBottomSheetFragment. Its injectMembers has an
 * empty body, so it sets none of the fragment's fields.
 */
package vn.belvelin.camera.ui.filter.only;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class OnlyFilterMomentByBottomSheetFragment_MembersInjector implements MembersInjector<OnlyFilterMomentByBottomSheetFragment> {
  @Override
  public void injectMembers(OnlyFilterMomentByBottomSheetFragment instance) {
  }
}
