/*
 * Declares the Dagger Factory through which CameraSettingContract.Presenter is requested. The
 * empty qualifier and scope metadata mark this binding as neither qualified nor scoped.
 */
package vn.belvelin.camera.di.module.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.belvelin.camera.ui.setting.CameraSettingContract;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MvpActivityModule_ProvidesCameraSettingPresenterFactory implements Factory<CameraSettingContract.Presenter> {
  @Override
  public CameraSettingContract.Presenter get() {
    throw null;
  }
}
