/*
 * Dagger members injector that fills NotificationFragment's presenter field from a provider given
 * to its constructor, so the fragment receives a NotificationContract.Presenter without building
 * one itself.
 */
package vn.belvelin.camera.ui.main.notification;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
  private final Provider<NotificationContract.Presenter> presenterProvider;

  public NotificationFragment_MembersInjector(Provider<NotificationContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    // Asks the provider again on every call.
    instance.presenter = presenterProvider.get();
  }
}
