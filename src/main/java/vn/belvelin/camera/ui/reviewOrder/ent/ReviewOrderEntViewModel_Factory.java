/*
 * Dagger factory for ReviewOrderEntViewModel. get() never returns an instance, because each call
 * throws a NullPointerException before any object is built.
 */
package vn.belvelin.camera.ui.reviewOrder.ent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ReviewOrderEntViewModel_Factory implements Factory<ReviewOrderEntViewModel> {

  @Override
  public final ReviewOrderEntViewModel get() {
    throw null;
  }
}
