/*
 * Provides a StreamVideoContract.Presenter to the Dagger graph through the Factory interface; with
 * no qualifier and empty scope metadata, the component calls get() on each injection instead of
 * caching a result.
 */
package vn.belvelin.camera.di.module.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.belvelin.camera.ui.liveStream.gridView.multiple.pagerAdapter.fragmentVideo.StreamVideoContract;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MvpFragmentModule_ProvideStreamVideoPresenterFactory implements Factory<StreamVideoContract.Presenter> {
  @Override
  public StreamVideoContract.Presenter get() {
    throw null;
  }
}
