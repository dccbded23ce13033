/*
 * Provides an AppNotificationContractV2.Presenter to the Dagger graph through the Factory
 * interface; with no qualifier and empty scope metadata, the component calls get() on each
 * injection instead of caching a result.
 */
package vn.belvelin.camera.di.module.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.belvelin.camera.ui.userModule.userSetting.notificationV2.AppNotificationContractV2;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MvpFragmentModule_ProvidesAppNotificationPresenterV2Factory implements Factory<AppNotificationContractV2.Presenter> {
  @Override
  public AppNotificationContractV2.Presenter get() {
    throw null;
  }
}
