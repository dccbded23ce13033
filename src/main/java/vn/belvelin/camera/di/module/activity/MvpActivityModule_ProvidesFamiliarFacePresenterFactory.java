/*
 * Declares the Dagger Factory for FamiliarFaceContract.Presenter, from the familiarFacesV5
 * package. The empty qualifier and scope metadata leave the binding unqualified and unscoped.
 */
package vn.belvelin.camera.di.module.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.belvelin.camera.ui.familiarFacesV5.FamiliarFaceContract;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MvpActivityModule_ProvidesFamiliarFacePresenterFactory implements Factory<FamiliarFaceContract.Presenter> {
  @Override
  public FamiliarFaceContract.Presenter get() {
    throw null;
  }
}
