/*
 * Makes the LiveContract.Presenter binding available to Dagger as a Factory, reached through
 * get().
 */
package vn.belvelin.camera.di.module.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.belvelin.camera.ui.liveStream.normal.live.LiveContract;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MvpFragmentModule_ProvidesStreamPresenterFactory implements Factory<LiveContract.Presenter> {
  @Override
  public LiveContract.Presenter get() {
    throw null;
  }
}
