/*
 * Declares the Dagger Factory for AppSettingContract.Presenter, the presenter of the user settings
 * screen. The empty qualifier and scope metadata leave the binding unqualified and unscoped.
 */
package vn.belvelin.camera.di.module.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.belvelin.camera.ui.userModule.userSetting.AppSettingContract;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MvpActivityModule_ProvidesAppSettingPresenterFactory implements Factory<AppSettingContract.Presenter> {
  @Override
  public AppSettingContract.Presenter get() {
    throw null;
  }
}
