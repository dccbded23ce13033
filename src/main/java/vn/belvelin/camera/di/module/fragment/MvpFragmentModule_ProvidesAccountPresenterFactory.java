/*
 * Provides an AccountContract.Presenter to the Dagger graph; with no qualifier and empty scope
 * metadata, the component calls get() on each injection instead of caching a result.
 */
package vn.belvelin.camera.di.module.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.belvelin.camera.ui.userModule.userAccount.account.AccountContract;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MvpFragmentModule_ProvidesAccountPresenterFactory implements Factory<AccountContract.Presenter> {
  @Override
  public AccountContract.Presenter get() {
    throw null;
  }
}
