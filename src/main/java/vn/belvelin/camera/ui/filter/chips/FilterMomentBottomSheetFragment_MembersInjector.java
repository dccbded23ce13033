/*
 * Dagger members injector for FilterMomentBottomSheetFragment. Its injectMembers has an empty
 * body, so it sets none of the fragment's fields.
 */
package vn.belvelin.camera.ui.filter.chips;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class FilterMomentBottomSheetFragment_MembersInjector implements MembersInjector<FilterMomentBottomSheetFragment> {
  @Override
  public void injectMembers(FilterMomentBottomSheetFragment instance) {
  }
}
