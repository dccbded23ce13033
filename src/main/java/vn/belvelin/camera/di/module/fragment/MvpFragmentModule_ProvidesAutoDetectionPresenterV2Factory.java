/*
 * Provides an AutoDetectionContractV2.Presenter to the Dagger graph through the Factory interface;
 * with no qualifier and empty scope metadata, the component calls get() on each injection instead
 * of caching.
 */
package vn.belvelin.camera.di.module.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.belvelin.camera.ui.setting.autoDetectionV2.AutoDetectionContractV2;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MvpFragmentModule_ProvidesAutoDetectionPresenterV2Factory implements Factory<AutoDetectionContractV2.Presenter> {
  @Override
  public AutoDetectionContractV2.Presenter get() {
    throw null;
  }
}
