/*
 * Provides a DetailGiftCodeContract.Presenter to the Dagger graph through the Factory interface;
 * with no qualifier and empty scope metadata, the component calls get() on each injection instead
 * of caching.
 */
package vn.belvelin.camera.di.module.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.belvelin.camera.ui.inbox.detail.giftCode.DetailGiftCodeContract;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MvpFragmentModule_ProvidesDetailGiftCodePresenterFactory implements Factory<DetailGiftCodeContract.Presenter> {
  @Override
  public DetailGiftCodeContract.Presenter get() {
    throw null;
  }
}
