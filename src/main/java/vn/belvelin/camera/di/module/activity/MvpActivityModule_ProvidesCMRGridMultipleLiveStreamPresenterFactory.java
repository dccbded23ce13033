/*
 * Declares the Dagger Factory for CMRGridMultipleLiveStreamContract.Presenter, the multiple-stream
 * grid presenter. Both the qualifier metadata and the scope metadata are empty, so the binding
 * carries no qualifier and no scope.
 */
package vn.belvelin.camera.di.module.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.belvelin.camera.ui.liveStream.gridView.multiple.CMRGridMultipleLiveStreamContract;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MvpActivityModule_ProvidesCMRGridMultipleLiveStreamPresenterFactory implements Factory<CMRGridMultipleLiveStreamContract.Presenter> {
  @Override
  public CMRGridMultipleLiveStreamContract.Presenter get() {
    throw null;
  }
}
