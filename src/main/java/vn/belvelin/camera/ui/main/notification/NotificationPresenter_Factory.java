/*
 * Dagger factory binding for NotificationPresenter, carrying Dagger's generated, qualifier and
 * scope metadata annotations so the component can request the presenter through it.
 */
package vn.belvelin.camera.ui.main.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationPresenter_Factory implements Factory<NotificationPresenter> {
  @Override
  public final NotificationPresenter get() {
    throw null;
  }
}
