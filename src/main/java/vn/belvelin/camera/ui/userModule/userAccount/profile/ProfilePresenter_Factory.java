/*
 * Implements Dagger's Factory contract for ProfilePresenter, whose get method is the point where
 * Dagger asks for an instance of that presenter.
 */
package vn.belvelin.camera.ui.userModule.userAccount.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  @Override
  public final ProfilePresenter get() {
    throw null;
  }
}
