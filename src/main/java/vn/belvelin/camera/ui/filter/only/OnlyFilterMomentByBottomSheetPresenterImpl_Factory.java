/*
 * Dagger factory for OnlyFilterMomentByBottomSheetPresenterImpl. Its get method returns no
 * instance, because throw null raises a NullPointerException each time it is called.
 */
package vn.belvelin.camera.ui.filter.only;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OnlyFilterMomentByBottomSheetPresenterImpl_Factory implements Factory<OnlyFilterMomentByBottomSheetPresenterImpl> {
  @Override
  public final OnlyFilterMomentByBottomSheetPresenterImpl get() {
    throw null;
  }
}
