/*
 * Dagger members injector for ReviewOrderEntResultBottomSheetFragment. injectMembers performs no
 * injection and throws a NullPointerException each time it runs.
 */
package vn.belvelin.camera.ui.reviewOrder.ent.bottomsheet;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ReviewOrderEntResultBottomSheetFragment_MembersInjector implements
    MembersInjector<ReviewOrderEntResultBottomSheetFragment> {

  @Override
  public void injectMembers(ReviewOrderEntResultBottomSheetFragment instance) {
    throw null;
  }
}
