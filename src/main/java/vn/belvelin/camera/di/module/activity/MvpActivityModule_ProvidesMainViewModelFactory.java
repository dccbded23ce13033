/*
 * Declares a Dagger Factory whose bound type is MainContract.Presenter. The empty qualifier and
 * scope metadata mark this binding as unqualified and unscoped.
 */
package vn.belvelin.camera.di.module.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.belvelin.camera.ui.main.MainContract;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MvpActivityModule_ProvidesMainViewModelFactory implements Factory<MainContract.Presenter> {
  @Override
  public MainContract.Presenter get() {
    throw null;
  }
}
