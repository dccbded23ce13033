/*
 * Makes the SMEChoosePlaceContract.Presenter binding available to Dagger as a Factory, reached
 * through get().
 */
package vn.belvelin.camera.di.module.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.belvelin.camera.ui.addCamera.sme.listPlace.SMEChoosePlaceContract;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MvpFragmentModule_ProvidesSMEChoosePlacePresenterFactory implements Factory<SMEChoosePlaceContract.Presenter> {
  @Override
  public SMEChoosePlaceContract.Presenter get() {
    throw null;
  }
}
