/*
 * Provides an AppInfoContract.Presenter binding marked with a Named qualifier, so consumers must
 * request it by name; the empty scope metadata makes the component call get() for each injection.
 */
package vn.belvelin.camera.di.module.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.belvelin.camera.ui.userModule.userSetting.appInfo.AppInfoContract;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MvpFragmentModule_ProvidesAppInfoPresenterFactory implements Factory<AppInfoContract.Presenter> {
  @Override
  public AppInfoContract.Presenter get() {
    throw null;
  }
}
