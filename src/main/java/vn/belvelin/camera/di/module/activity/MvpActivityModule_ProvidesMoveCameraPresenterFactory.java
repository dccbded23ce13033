/*
 * Declares the Dagger Factory for MoveCameraContract.Presenter, which sits under the camera
 * setting screens. The empty qualifier and scope metadata leave it unqualified and unscoped.
 */
package vn.belvelin.camera.di.module.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.belvelin.camera.ui.setting.moveCamera.MoveCameraContract;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MvpActivityModule_ProvidesMoveCameraPresenterFactory implements Factory<MoveCameraContract.Presenter> {
  @Override
  public MoveCameraContract.Presenter get() {
    throw null;
  }
}
