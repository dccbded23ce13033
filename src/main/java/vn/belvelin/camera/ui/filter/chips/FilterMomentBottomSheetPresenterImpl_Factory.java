/*
 * Dagger factory for FilterMomentBottomSheetPresenterImpl. Its get method returns no instance:
 * throw null raises a NullPointerException on every call.
 */
package vn.belvelin.camera.ui.filter.chips;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FilterMomentBottomSheetPresenterImpl_Factory implements Factory<FilterMomentBottomSheetPresenterImpl> {
  @Override
  public final FilterMomentBottomSheetPresenterImpl get() {
    throw null;
  }
}
