/*
 * Provides a CapturePortraitPhotoContract.Presenter to the Dagger graph through the Factory
 * interface; with no qualifier and empty scope metadata, the component calls get() on each
 * injection instead of caching a result.
 */
package vn.belvelin.camera.di.module.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.belvelin.camera.ui.familiarFacesV5.addMember.capturePortraitPhoto.CapturePortraitPhotoContract;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MvpFragmentModule_ProvidesCapturePortraitPhotoPresenterFactory implements Factory<CapturePortraitPhotoContract.Presenter> {
  @Override
  public CapturePortraitPhotoContract.Presenter get() {
    throw null;
  }
}
