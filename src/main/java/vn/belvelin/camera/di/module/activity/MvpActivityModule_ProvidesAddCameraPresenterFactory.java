/*
 * Declares the Dagger Factory through which AddCameraContract.Presenter is requested. The empty
 * qualifier and scope metadata mark the binding as unqualified and unscoped.
 */
package vn.belvelin.camera.di.module.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.belvelin.camera.ui.addCamera.AddCameraContract;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MvpActivityModule_ProvidesAddCameraPresenterFactory implements Factory<AddCameraContract.Presenter> {
  @Override
  public AddCameraContract.Presenter get() {
    throw null;
  }
}
