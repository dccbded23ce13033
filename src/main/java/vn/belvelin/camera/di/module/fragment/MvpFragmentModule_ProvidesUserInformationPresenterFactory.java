/*
 * Makes the UserInformationContract.Presenter binding available to Dagger as a Factory, reached
 * through get().
 */
package vn.belvelin.camera.di.module.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.belvelin.camera.ui.uac.profile.tabInformation.UserInformationContract;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MvpFragmentModule_ProvidesUserInformationPresenterFactory implements Factory<UserInformationContract.Presenter> {
  @Override
  public UserInformationContract.Presenter get() {
    throw null;
  }
}
