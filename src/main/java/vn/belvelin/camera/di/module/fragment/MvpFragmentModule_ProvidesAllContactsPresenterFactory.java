/*
 * Provides an AllContactsContract.Presenter binding marked with a Named qualifier, so consumers
 * must request it by name; the empty scope metadata makes the component call get() for each
 * injection.
 */
package vn.belvelin.camera.di.module.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.belvelin.camera.ui.contacts.AllContactsContract;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MvpFragmentModule_ProvidesAllContactsPresenterFactory implements Factory<AllContactsContract.Presenter> {
  @Override
  public AllContactsContract.Presenter get() {
    throw null;
  }
}
