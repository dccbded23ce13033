/*
 * Declares the Dagger Factory through which InboxContract.Presenter is requested. The empty
 * qualifier and scope metadata mark the binding as unqualified and unscoped.
 */
package vn.belvelin.camera.di.module.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.belvelin.camera.ui.inbox.InboxContract;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MvpActivityModule_ProvidesInboxPresenterFactory implements Factory<InboxContract.Presenter> {
  @Override
  public InboxContract.Presenter get() {
    throw null;
  }
}
