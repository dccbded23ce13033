/*
 * Makes the RotateImageContract.Presenter binding available to Dagger as a Factory, reached only
 * through its get() method.
 */
package vn.belvelin.camera.di.module.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.belvelin.camera.ui.setting.rotateImage.RotateImageContract;

/**
 * Unscoped and unqualified, so Dagger matches this binding by its Presenter type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MvpFragmentModule_ProvidesRotateImagePresenterFactory implements Factory<RotateImageContract.Presenter> {
  @Override
  public RotateImageContract.Presenter get() {
    throw null;
  }
}
