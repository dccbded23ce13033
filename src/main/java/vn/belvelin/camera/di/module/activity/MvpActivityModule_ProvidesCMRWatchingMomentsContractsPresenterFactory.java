/*
 * Declares the Dagger Factory whose bound type is CMRMomentDetailContract.Presenter, the
 * moment-detail presenter. The empty qualifier and scope metadata leave the binding unqualified
 * and unscoped.
 */
package vn.belvelin.camera.di.module.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.belvelin.camera.ui.momentDetail.CMRMomentDetailContract;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MvpActivityModule_ProvidesCMRWatchingMomentsContractsPresenterFactory implements Factory<CMRMomentDetailContract.Presenter> {
  @Override
  public CMRMomentDetailContract.Presenter get() {
    throw null;
  }
}
