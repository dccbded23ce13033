/*
 * Declares the Dagger Factory for SplashScreenContract.Presenter in the user module. The empty
 * qualifier and scope metadata leave the binding unqualified and unscoped.
 */
package vn.belvelin.camera.di.module.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.belvelin.camera.ui.userModule.splashScreen.SplashScreenContract;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MvpActivityModule_ProvidesSplashScreenPresenterFactory implements Factory<SplashScreenContract.Presenter> {
  @Override
  public SplashScreenContract.Presenter get() {
    throw null;
  }
}
