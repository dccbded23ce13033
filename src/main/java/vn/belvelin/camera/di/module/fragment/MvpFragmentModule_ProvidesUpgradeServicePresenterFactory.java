/*
 * Makes the UpgradeServiceContract.Presenter binding available to Dagger as a Factory, reached
 * only through its get() method.
 */
package vn.belvelin.camera.di.module.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.belvelin.camera.ui.reviewOrder.contactUs.UpgradeServiceContract;

/**
 * Unscoped and unqualified, so Dagger matches this binding by its Presenter type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MvpFragmentModule_ProvidesUpgradeServicePresenterFactory implements Factory<UpgradeServiceContract.Presenter> {
  @Override
  public UpgradeServiceContract.Presenter get() {
    throw null;
  }
}
