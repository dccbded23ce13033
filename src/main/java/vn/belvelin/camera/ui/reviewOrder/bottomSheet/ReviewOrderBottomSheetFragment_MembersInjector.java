/*
 * Dagger members injector for ReviewOrderBottomSheetFragment. Its injectMembers sets nothing on
 * the instance and throws a NullPointerException on every call.
 */
package vn.belvelin.camera.ui.reviewOrder.bottomSheet;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ReviewOrderBottomSheetFragment_MembersInjector implements MembersInjector<ReviewOrderBottomSheetFragment> {

  @Override
  public void injectMembers(ReviewOrderBottomSheetFragment instance) {
    throw null;
  }
}
