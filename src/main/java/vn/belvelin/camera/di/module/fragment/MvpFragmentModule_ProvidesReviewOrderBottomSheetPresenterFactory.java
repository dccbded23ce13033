/*
 * Makes the ReviewOrderBottomSheetContract.Presenter binding available to Dagger as a Factory,
 * reached through get().
 */
package vn.belvelin.camera.di.module.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.belvelin.camera.ui.reviewOrder.bottomSheet.ReviewOrderBottomSheetContract;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MvpFragmentModule_ProvidesReviewOrderBottomSheetPresenterFactory implements Factory<ReviewOrderBottomSheetContract.Presenter> {
  @Override
  public ReviewOrderBottomSheetContract.Presenter get() {
    throw null;
  }
}
