/*
 * Makes the SettingContract.Presenter binding available to Dagger as a Factory, reached through
 * get().
 */
package vn.belvelin.camera.di.module.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.belvelin.camera.ui.main.setting.SettingContract;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MvpFragmentModule_ProvidesSettingPresenterFactory implements Factory<SettingContract.Presenter> {
  @Override
  public SettingContract.Presenter get() {
    throw null;
  }
}
