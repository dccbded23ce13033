/*
 * Makes the SdCardContract.Presenter binding available to Dagger as a Factory, reached only
 * through its get() method.
 */
package vn.belvelin.camera.di.module.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.belvelin.camera.ui.setting.sdCard.SdCardContract;

/**
 * Unscoped and unqualified, so Dagger matches this binding by its Presenter type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MvpFragmentModule_ProvidesSdCardPresenterFactory implements Factory<SdCardContract.Presenter> {
  @Override
  public SdCardContract.Presenter get() {
    throw null;
  }
}
