/*
 * Declares the Dagger Factory through which PrivacyContract.Presenter is requested. The empty
 * qualifier and scope metadata mark the binding as neither qualified nor scoped.
 */
package vn.belvelin.camera.di.module.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.belvelin.camera.ui.privacy.PrivacyContract;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MvpActivityModule_ProvidesPrivacyPresenterFactory implements Factory<PrivacyContract.Presenter> {
  @Override
  public PrivacyContract.Presenter get() {
    throw null;
  }
}
