/*
 * Declares the Dagger Factory through which UserAccountContract.Presenter in the user module is
 * requested. The empty qualifier and scope metadata leave the binding unqualified and unscoped.
 */
package vn.belvelin.camera.di.module.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.belvelin.camera.ui.userModule.userAccount.UserAccountContract;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MvpActivityModule_ProvidesUserAccountPresenterFactory implements Factory<UserAccountContract.Presenter> {
  @Override
  public UserAccountContract.Presenter get() {
    throw null;
  }
}
