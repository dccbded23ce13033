/*
 * Supplies UserAccountPresenter to Dagger through the Factory interface by calling its no-argument
 * constructor.
 */
package vn.belvelin.camera.ui.userModule.userAccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserAccountPresenter_Factory implements Factory<UserAccountPresenter> {
  @Override
  public final UserAccountPresenter get() {
    // Nothing is cached here, so every get() call yields a distinct presenter instance.
    return new UserAccountPresenter();
  }

  public static final class InstanceHolder {
  }
}
