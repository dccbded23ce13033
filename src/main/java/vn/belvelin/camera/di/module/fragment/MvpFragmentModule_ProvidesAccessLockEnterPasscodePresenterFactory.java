/*
 * Provides an AccessLockEnterPasscodeContract.Presenter to the Dagger graph through the Factory
 * interface; with no qualifier and empty scope metadata, the component calls get() on each
 * injection rather than caching.
 */
package vn.belvelin.camera.di.module.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.belvelin.camera.ui.userModule.splashScreen.enterPasscode.AccessLockEnterPasscodeContract;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MvpFragmentModule_ProvidesAccessLockEnterPasscodePresenterFactory implements Factory<AccessLockEnterPasscodeContract.Presenter> {
  @Override
  public AccessLockEnterPasscodeContract.Presenter get() {
    throw null;
  }
}
