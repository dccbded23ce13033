/*
 * Dagger members injector for ReviewOrderEntEnterEnterpriseBottomSheetFragment. Any call to
 * injectMembers assigns no members and ends by throwing a NullPointerException.
 */
package vn.belvelin.camera.ui.reviewOrder.ent.bottomsheet;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ReviewOrderEntEnterEnterpriseBottomSheetFragment_MembersInjector implements MembersInjector<ReviewOrderEntEnterEnterpriseBottomSheetFragment> {

  @Override
  public void injectMembers(ReviewOrderEntEnterEnterpriseBottomSheetFragment instance) {
    throw null;
  }
}
