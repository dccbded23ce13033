/*
 * Dagger members injector for ReviewOrderEntConfirmBottomSheetFragment. injectMembers leaves the
 * fragment untouched and throws a NullPointerException on every invocation.
 */
package vn.belvelin.camera.ui.reviewOrder.ent.bottomsheet;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ReviewOrderEntConfirmBottomSheetFragment_MembersInjector implements MembersInjector<ReviewOrderEntConfirmBottomSheetFragment> {

  @Override
  public void injectMembers(ReviewOrderEntConfirmBottomSheetFragment instance) {
    throw null;
  }
}
