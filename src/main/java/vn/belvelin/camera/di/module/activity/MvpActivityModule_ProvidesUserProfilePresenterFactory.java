/*
 * Declares the Dagger Factory for UserProfileContract.Presenter from the uac profile package. The
 * empty qualifier and scope metadata mark the binding as unqualified and unscoped.
 */
package vn.belvelin.camera.di.module.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.belvelin.camera.ui.uac.profile.UserProfileContract;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MvpActivityModule_ProvidesUserProfilePresenterFactory implements Factory<UserProfileContract.Presenter> {
  @Override
  public UserProfileContract.Presenter get() {
    throw null;
  }
}
