/*
 * Declares the Dagger Factory for CMRGridSingleLiveStreamContract.Presenter, the single-stream
 * grid presenter. Its qualifier and scope metadata are empty, so the binding is neither qualified
 * nor scoped.
 */
package vn.belvelin.camera.di.module.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.belvelin.camera.ui.liveStream.gridView.single.CMRGridSingleLiveStreamContract;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MvpActivityModule_ProvideCMRGridSingleLiveStreamPresenterFactory implements Factory<CMRGridSingleLiveStreamContract.Presenter> {
  @Override
  public CMRGridSingleLiveStreamContract.Presenter get() {
    throw null;
  }
}
