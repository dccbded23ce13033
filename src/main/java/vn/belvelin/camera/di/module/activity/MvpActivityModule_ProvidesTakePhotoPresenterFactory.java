/*
 * Declares the Dagger Factory for TakePhotoContract.Presenter, used in the add-member flow of
 * familiar faces. The empty qualifier and scope metadata mark it unqualified and unscoped.
 */
package vn.belvelin.camera.di.module.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.belvelin.camera.ui.familiarFacesV5.addMember.takePhoto.TakePhotoContract;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MvpActivityModule_ProvidesTakePhotoPresenterFactory implements Factory<TakePhotoContract.Presenter> {
  @Override
  public TakePhotoContract.Presenter get() {
    throw null;
  }
}
