/*
 * Dagger members injector for ReviewOrderEntSelectEnterpriseBottomSheetFragment. Its injectMembers
 * sets no fields and throws a NullPointerException on every call.
 */
package vn.belvelin.camera.ui.reviewOrder.ent.bottomsheet;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ReviewOrderEntSelectEnterpriseBottomSheetFragment_MembersInjector implements MembersInjector<ReviewOrderEntSelectEnterpriseBottomSheetFragment> {

  @Override
  public void injectMembers(ReviewOrderEntSelectEnterpriseBottomSheetFragment instance) {
    throw null;
  }
}
