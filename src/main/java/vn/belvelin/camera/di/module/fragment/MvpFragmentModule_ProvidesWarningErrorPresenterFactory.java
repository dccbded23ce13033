/*
 * Makes the WarningErrorContract.Presenter binding available to Dagger as a Factory, reached only
 * through its get() method.
 */
package vn.belvelin.camera.di.module.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.belvelin.camera.ui.privacy.warningError.WarningErrorContract;

/**
 * Unscoped and unqualified, so Dagger matches this binding by its Presenter type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MvpFragmentModule_ProvidesWarningErrorPresenterFactory implements Factory<WarningErrorContract.Presenter> {
  @Override
  public WarningErrorContract.Presenter get() {
    throw null;
  }
}
