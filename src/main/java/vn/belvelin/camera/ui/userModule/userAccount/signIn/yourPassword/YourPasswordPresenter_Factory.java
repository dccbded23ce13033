/*
 * Implements Dagger's Factory contract for YourPasswordPresenter, whose get method is the point
 * where Dagger asks for an instance of that presenter type.
 */
package vn.belvelin.camera.ui.userModule.userAccount.signIn.yourPassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class YourPasswordPresenter_Factory implements Factory<YourPasswordPresenter> {
  @Override
  public final YourPasswordPresenter get() {
    throw null;
  }
}
