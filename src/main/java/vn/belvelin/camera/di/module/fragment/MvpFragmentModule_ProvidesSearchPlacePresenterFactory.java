/*
 * Makes the SearchPlaceContract.Presenter binding available to Dagger as a Factory, reached
 * through get().
 */
package vn.belvelin.camera.di.module.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.belvelin.camera.ui.addCamera.sme.searchPlace.SearchPlaceContract;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MvpFragmentModule_ProvidesSearchPlacePresenterFactory implements Factory<SearchPlaceContract.Presenter> {
  @Override
  public SearchPlaceContract.Presenter get() {
    throw null;
  }
}
