/*
 * Dagger members injector for ReviewOrderEntBottomSheetFragment. Its only method, injectMembers,
 * injects nothing and throws a NullPointerException whenever it is called.
 */
package vn.belvelin.camera.ui.reviewOrder.ent.bottomsheet;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ReviewOrderEntBottomSheetFragment_MembersInjector implements
    MembersInjector<ReviewOrderEntBottomSheetFragment> {

  @Override
  public void injectMembers(ReviewOrderEntBottomSheetFragment instance) {
    throw null;
  }
}
